/*
 * Cart item record whose fields all default to empty strings or zero, so it can be built with no
 * arguments.
 */
package com.vallatro.proorder.data.models2

data class InvalidCartItem(
    val odsid: String = "",
    val odname: String = "",
    val odprice: String = "",
    val oddes: String = "",
    val odimgpath: String = "",
    val odquantity: Int = 0,
    val isflag: Int = 0,
    val orprice: String = ""
)
