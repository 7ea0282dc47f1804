/*
 * Immutable holder for goods details, compared by value as a data class.
 */
package com.vallatro.proorder.data

/**
 * Only odquantity is an Int; every price and money field stays a String.
 */
data class OrderGoodsInfo(
    val odsid: String,
    val odname: String,
    val odprice: String,
    val odquantity: Int,
    val odgsmoney: String,
    val odimgpath: String,
    val oddes: String,
    val orprice: String,
    val orgsmoney: String
)
