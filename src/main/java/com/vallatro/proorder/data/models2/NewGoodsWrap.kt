/*
 * A second home-page wrapper of CommonGoods, a distinct type from BetterGoodsWrap despite the same
 * contents.
 */
package com.vallatro.proorder.data.models2

import com.vallatro.proorder.data.CommonGoods

class NewGoodsWrap :HomeArrayWrap<CommonGoods>()
