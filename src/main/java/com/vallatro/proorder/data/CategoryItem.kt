/*
 * Holds three string fields of one category entry; equality compares all three.
 */
package com.vallatro.proorder.data

data class CategoryItem(
    val tjcsid: String,
    val tjcname: String,
    val tjctitle: String
)
