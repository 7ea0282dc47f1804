/*
 * Immutable data class holding one snapshot of cart lines together with counts, money text and
 * integer flags.
 */
package com.vallatro.proorder.data

/**
 * Only odqsdes, odnoqsdes and odisqs accept null, and money values are kept as String rather than
 * numbers.
 */
data class CarGoodsWrap(
    val dataarray: List<CartItem>,
    val totalcount: Int,
    val selcount: Int,
    val odcsum: Int,
    val selmoney: String,
    val isselall: Int,
    val odqsdes: String?,
    val odnoqsdes: String?,
    val odisqs: Int?,
    val noqsmoneydes: String,
    val nobxdes: String,
    val clsid: String,
    val clnamedes: String,
    val spisqs: Int,
    val spisbx: Int,
    val btnColour: Int,
    val isClick: Int,
    val freightinfo: String,
    val bzfmoney: String,
    val psfmoney: String,
)
