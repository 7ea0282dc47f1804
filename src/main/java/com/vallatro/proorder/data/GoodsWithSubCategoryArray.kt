/*
 * Wraps subcategory groups with a total count and a nullable ad image.
 */
package com.vallatro.proorder.data

data class GoodsWithSubCategoryArray(
    val totalcount: Int,
    val dataarray: List<GoodsWithSubCategory>,
    val adImage: String?
)
