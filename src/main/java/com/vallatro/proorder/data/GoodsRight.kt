/*
 * Dish entry with a string price and a mutable subTitlePos that defaults to 0.
 */
package com.vallatro.proorder.data

data class GoodsRight(
    val des: String,
    val imgpath: String,
    val dishSid: String,
    val dishName: String,
    val price: String,
    var subTitlePos: Int = 0
)
