/*
 * Pairs a CommonGoods list with descriptive strings and a separately stored total count.
 */
package com.vallatro.proorder.data

data class DiscountedListWrap(
    val dataarray: List<CommonGoods>,
    val odyhsid: String,
    val syname: String,
    val sydes: String,
    val syimgurl: String,
    val totalcount: Int,
)
