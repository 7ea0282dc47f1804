/*
 * Converts a GoodsWithSubCategory into a SubTitle, passing both position arguments through
 * unchanged.
 */
package com.vallatro.proorder.data.models2

fun GoodsWithSubCategory.toSubTitle(pos: Int, selfPos: Int): SubTitle {
    return SubTitle(subCategoryId, subCategoryName, pos, selfPos)
}
