/*
 * Groups InvalidCartItem entries with a count, a group id and a display name.
 */
package com.vallatro.proorder.data.models2

data class InvalidShopCart(
    val cararray: List<InvalidCartItem>,
    val totalCount: Int,
    val groupid: String,
    val dispname: String,
    val odisfw: Int,
    val odisfwdes: String
)
