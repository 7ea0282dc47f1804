/*
 * Accepts only goods whose isgpmode equals 1, rejecting every other value.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.proorder.data.GoodsInfo

internal object GroupModeGoodsFilter : (GoodsInfo) -> Boolean {
    override fun invoke(it: GoodsInfo): Boolean = it.isgpmode == 1
}
