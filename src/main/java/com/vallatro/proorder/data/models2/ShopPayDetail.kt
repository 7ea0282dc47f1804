/*
 * Immutable data class holding four amounts, each kept as a String rather than a number.
 */
package com.vallatro.proorder.data.models2

data class ShopPayDetail(
    val bzfmoney: String,
    val psfmoney: String,
    val ptyhfmoney: String,
    val mjfmoney: String,
)
