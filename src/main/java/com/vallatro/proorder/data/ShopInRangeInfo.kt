/*
 * Carries isInFence as a bare Int, with no named values for it.
 */
package com.vallatro.proorder.data

data class ShopInRangeInfo(
        val isInFence: Int
)
