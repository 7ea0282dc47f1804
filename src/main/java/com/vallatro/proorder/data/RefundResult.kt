/*
 * Wraps a single refundno string in its own data class.
 */
package com.vallatro.proorder.data

data class RefundResult(
    val refundno: String
)
