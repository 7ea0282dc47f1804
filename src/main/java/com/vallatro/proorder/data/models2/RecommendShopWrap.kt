/*
 * A home-page list wrapper holding RecommendShopItem entries, with behavior inherited from
 * HomeArrayWrap.
 */
package com.vallatro.proorder.data.models2

class RecommendShopWrap :HomeArrayWrap<RecommendShopItem>()
