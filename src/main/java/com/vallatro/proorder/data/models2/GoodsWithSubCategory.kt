/*
 * Pairs one sub-category id and name with its mutable list of dishes.
 */
package com.vallatro.proorder.data.models2

data class GoodsWithSubCategory(val subCategoryId: String, val subCategoryName: String,
                                val dataarray: MutableList<GoodsRight>
                                )
