/*
 * Groups one response's sections: five are ArrayWrap lists, two use their own wrappers, and
 * dispname is a plain string.
 */
package com.vallatro.proorder.data

data class HomeType(
    val odbanner: ArrayWrap<BannerItem>,
    val odspyh: SpecialWrap,
    val odspst: CouponArrayWrap,
    val odclassify: ArrayWrap<ClassifyItem>,
    val odsupreme: ArrayWrap<GoodsInfo>,
    val odnew: ArrayWrap<GoodsInfo>,
    val tjclass: ArrayWrap<CategoryItem>,
    val dispname: String

)
