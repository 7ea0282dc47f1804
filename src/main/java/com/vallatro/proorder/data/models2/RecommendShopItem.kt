package com.vallatro.proorder.data.models2

/**
 * A shop in the home page's recommended strip.
 */
data class RecommendShopItem(
    val groupid: String,
    val dispname: String,
    val grouplogo: String
)
