package com.vallatro.proorder.data.models2

/**
 * Prices are kept as Strings and issel as an Int, so comparisons need parsing.
 */
data class ValidCartItem(
    val odsid: String, // 商品ID
    val odname: String, // 商品名
    val odprice: String, // 现价
    val oddes: String, // 商品描述
    val odimgpath: String, // 商品图片路径
    val odquantity: Int, // 数量
    val issel: Int, // 是否选中
    val orprice: String // 原价
)
