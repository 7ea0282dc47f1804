/*
 * Immutable record for one shop search result: shop display fields held as non-null strings, plus
 * the shop's list of GoodsInfo.
 */
package com.vallatro.proorder.data.models2

import com.vallatro.proorder.data.GoodsInfo

/**
 * Coordinates are stored as strings, so they must be parsed before any numeric use.
 */
data class SearchShop(
    val grouplogo: String,
    val dispname: String,
    val gppj: String,
    val gpys: String,
    val longitude: String,
    val latitude: String,
    val gphfsj: String,
    val gpqs: String,
    val gpps: String,
    val groupid: String,
    val gpbq: String,
    val gpjl: String,
    val dataarray: List<GoodsInfo>
)
