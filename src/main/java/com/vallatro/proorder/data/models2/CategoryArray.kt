package com.vallatro.proorder.data.models2

//分类列表
data class CategoryArray(
    val dataarray: List<CategoryInfo>,
    val isgpmode: Int,
)
