/*
 * One refund record row: eight string fields plus an Int quantity, with refundno among them.
 */
package com.vallatro.proorder.data

data class RefundRecordItem(
    val dispname: String,
    val logopath: String,
    val refundno: String,
    val unorderStatus: String,
    val statusDescription: String,
    val name: String,
    val quantity: Int,
    val odimgpath: String,
    val groupid: String,
)
