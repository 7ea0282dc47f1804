/*
 * Holds one shop's summary as an immutable data class: fees, grade and distance stay strings,
 * shoppingCartSum is an Int, and discount tags form a list.
 */
package com.vallatro.proorder.data.models2

data class ShopInfoV2(
    val groupid: String,
    val logopath: String,
    val address: String,
    val dispname: String,
    val grade: String,
    val monthlySale: String,
    val startDeliveryFee: String,
    val deliveryFee: String,
    val originalDeliveryFee: String,
    val commentLabel: String,
    val time: String,
    val distance: String,
    val shoppingCartSum: Int,
    val dataarray: List<DiscountTag>,
)
