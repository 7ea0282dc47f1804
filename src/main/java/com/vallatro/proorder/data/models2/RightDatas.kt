package com.vallatro.proorder.data.models2

/**
 * A shop category's right-hand list: each sub-category title followed by its goods, the titles
 * alone, and the category's banner image.
 */
data class RightDatas(
    val goodsList: MutableList<Any>,
    val subTitleList: MutableList<SubTitle>,
    var adImage: String
)
