/*
 * Groups a subcategory's id and name with its list of GoodsRight dishes.
 */
package com.vallatro.proorder.data

data class GoodsWithSubCategory(
    val subCategoryId: String,
    val subCategoryName: String,
    val dataarray: List<GoodsRight>,
)
