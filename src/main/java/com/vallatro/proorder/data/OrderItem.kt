/*
 * Immutable record of one order's summary fields, compared by value as a data class.
 */
package com.vallatro.proorder.data

/**
 * sfmoney, ordertime and odprice are strings, while odsum, odquantity, odstatus, btncancel and
 * btngopay are Int.
 */
data class OrderItem(
    val orderno: String,
    val sfmoney: String,
    val ordertime: String,
    val odimgpaths: String,
    val odsum: Int,
    val odname: String,
    val odprice: String,
    val odquantity: Int,
    val odgssum: Int,
    val odstatus: Int,
    val odstname: String,
    val btncancel: Int,
    val btngopay: Int,
    val dispname: String,
    val logopath: String,
    val groupid: String
)
