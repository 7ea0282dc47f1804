/*
 * Generic list wrapper with two counts; not a data class, so it lacks generated equals and copy.
 */
package com.vallatro.proorder.data

class GoodsArrayAfterWrap<T>(
        val totalcount: Int,
        val dataarray: List<T>,
        val odgssum: Int,
)
