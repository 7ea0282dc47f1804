/*
 * Holds one cart line; odimgpath is its only var, so only it can be reassigned.
 */
package com.vallatro.proorder.data

data class CartItem(
    val odsid: String,
    val odname: String,
    val odprice: String,
    val oddes: String,
    var odimgpath: String,
    val odquantity: Int,
    val issel: Int,
    val orprice: String
)
