package com.vallatro.proorder.data

/**
 * 常点商品
 */
data class CommonGoods(
    val odsid: String = "",
    val odname: String = "",
    val orprice: String = "",
    val odprice: String = "",
    val price: String = "",
    val odmark: String = "",
    val oddes: String = "",
    val odimgpath: String = "",
    var groupid: String = "",
    val isvideo: Int = 0
)
