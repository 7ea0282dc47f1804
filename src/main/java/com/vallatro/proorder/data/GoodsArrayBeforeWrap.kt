/*
 * Generic data-class list wrapper carrying a total count and a selcount integer.
 */
package com.vallatro.proorder.data

data class GoodsArrayBeforeWrap<T>(
        val totalcount: Int,
        val dataarray: List<T>,
        val selcount: Int,
)
