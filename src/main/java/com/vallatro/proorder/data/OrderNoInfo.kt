/*
 * Wraps one orderno string in an immutable data class compared by value.
 */
package com.vallatro.proorder.data

data class OrderNoInfo(
    val orderno: String
)
