/*
 * Holds a single integer count, odcsum, as a data class.
 */
package com.vallatro.proorder.data.models2

data class CartCount(
    val odcsum: Int
)
