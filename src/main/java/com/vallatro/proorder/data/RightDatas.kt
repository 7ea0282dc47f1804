/*
 * Bundles an untyped item list, its SubTitle headers and a mutable, non-null ad image.
 */
package com.vallatro.proorder.data

data class RightDatas(
    val rightList: List<Any>,
    val subTitleList: List<SubTitle>,
    var adImage: String
)
