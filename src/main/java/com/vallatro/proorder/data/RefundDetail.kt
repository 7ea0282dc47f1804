/*
 * Carries a refund's status code, text fields and a list of RefundProcess steps; isSuccess judges
 * statusCode.
 */
package com.vallatro.proorder.data

data class RefundDetail (
    val statusCode: Int,
    val canCancel: Int,
    val status: String,
    val money: String,
    val des: String,
    val rfreason: String,
    val refundcert: String,
    val dataarray: List<RefundProcess>,
)
