/*
 * Wraps a single Int status in an immutable data class compared by value.
 */
package com.vallatro.proorder.data

data class PayStatus(
    val status: Int
)
