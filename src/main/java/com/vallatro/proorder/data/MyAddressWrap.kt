/*
 * Pairs a nullable AddressItem list with a non-null szaddress string.
 */
package com.vallatro.proorder.data

data class MyAddressWrap(
    val dataarray: List<AddressItem>?,
    val szaddress: String
)
