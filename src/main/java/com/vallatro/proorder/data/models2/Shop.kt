/*
 * Holds one shop's listing data as mostly preformatted strings, plus two mutable fields: a cart
 * count and a response position.
 */
package com.vallatro.proorder.data.models2

/**
 * indexInResponse stays -1 unless a caller assigns it.
 */
data class Shop(
    val groupid: String,
    val logopath: String,
    val address: String?,
    val dispname: String,
    val grade: String,
    val monthlySale: String,
    val startDeliveryFee: String,
    val deliveryFee: String,
    val originalDeliveryFee: String?,
    val commentLabel: String,
    val time: String,// 运营时间
    val distance: String,
    var shoppingCartSum: Int,
    var indexInResponse: Int = -1
)
