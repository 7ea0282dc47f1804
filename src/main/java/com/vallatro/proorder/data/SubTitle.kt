/*
 * Header entry whose pos is fixed, while selfPos and isSelected can change after creation.
 */
package com.vallatro.proorder.data

data class SubTitle(
    val subCategoryId: String,
    val subCategoryName: String,
    val pos: Int,
    var selfPos: Int,
    var isSelected: Boolean = false
)
