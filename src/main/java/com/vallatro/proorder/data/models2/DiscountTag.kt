/*
 * Wraps a single discount tag string in a data class.
 */
package com.vallatro.proorder.data.models2

data class DiscountTag(
    val discountTag: String
)
