/*
 * Holds one sub-category entry, its positions and mutable selection state.
 */
package com.vallatro.proorder.data.models2

data class SubTitle(
    val subCategoryId: String,
    val subCategoryName: String,
    val pos: Int,
    var selfPos: Int,
    var isSelected: Boolean = false  // 是否选中
)
