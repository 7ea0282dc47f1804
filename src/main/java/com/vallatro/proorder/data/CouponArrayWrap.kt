/*
 * Bundles a mutable CouponItem list with a count, three string fields, a home-page position and a
 * module name.
 */
package com.vallatro.proorder.data

data class CouponArrayWrap(
    val totalcount: Int,
    val spctname: String,
    val spctdes: String,
    val spctsid: String,
    val dataarray: MutableList<CouponItem>,
    val placeIndex: Int,// 记录首页位置
    val moduleName: String //记录模块名
)
