/*
 * A home-page list wrapper holding CommonGoods entries, with behavior inherited from
 * HomeArrayWrap.
 */
package com.vallatro.proorder.data.models2

import com.vallatro.proorder.data.CommonGoods

class BetterGoodsWrap :HomeArrayWrap<CommonGoods>()
