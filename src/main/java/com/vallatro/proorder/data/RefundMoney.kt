/*
 * Holds two strings, rfmoney and rfmoneydes; the amount is kept as text, not a number.
 */
package com.vallatro.proorder.data

data class RefundMoney(
    val rfmoney: String,
    val rfmoneydes: String
)
