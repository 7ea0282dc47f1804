/*
 * Immutable category record with string id, name and image path, plus an integer type.
 */
package com.vallatro.proorder.data.models2

data class ShopCategory(
    val categoryId: String,
    val categoryName: String, // 分类名

    val type: Int,
    val imgpath: String
)
