@file:JvmName("ArrayWrapKt")

package com.vallatro.proorder.data

// 本页数量小于 limit 时表示已加载完
fun List<*>.isFinish(limit: Int): Boolean = this.size < limit
