package com.vallatro.proorder.data

// 分页列表包装
data class ArrayWrap<T>(val totalcount: Int, val dataarray: List<T>)
