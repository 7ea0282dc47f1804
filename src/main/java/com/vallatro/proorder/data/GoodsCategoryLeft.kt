/*
 * Models a checkable category entry and builds unselected SubTitle headers from subcategories.
 */
package com.vallatro.proorder.data

data class GoodsCategoryLeft(
    val categoryId: String,
    val name: String,
    var isCheck: Boolean = false
)

/**
 * pos and selfPos pass straight through, while isSelected always starts false.
 */
fun GoodsWithSubCategory.toSubTitle(pos: Int, selfPos: Int): SubTitle{
    return SubTitle(subCategoryId, subCategoryName, pos, selfPos, false)
}
