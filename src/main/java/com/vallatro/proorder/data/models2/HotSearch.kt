package com.vallatro.proorder.data.models2

// 热门搜索实体类
data class HotSearch(
    val sfname: String,
    val sftype: Int
)
