/*
 * Holds a category id and name with a mutable check flag, false by default.
 */
package com.vallatro.proorder.data.models2

data class GoodsCategoryLeft(
    val categoryId: String,
    val name: String,
    var isCheck: Boolean = false
)
