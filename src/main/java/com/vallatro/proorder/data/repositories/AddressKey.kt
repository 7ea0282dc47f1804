/*
 * Value holder whose equality covers string coordinates and two optional empty-defaulted fields.
 */
package com.vallatro.proorder.data.repositories

data class AddressKey(
    val longitude: String,
    val latitude: String,
    val addsid: String = "",
    val mapaddress: String = "",
)
