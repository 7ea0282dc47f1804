/*
 * Bundles the home tab's sections, each an optional wrapper that is null when absent, with integer
 * flags and an optional group id.
 */
package com.vallatro.proorder.data.models2

import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.CouponItem

/**
 * Consumers must null-check every section before reading its items.
 */
data class TabHomeHeader(
    val bannerList: HomeArrayWrap<BannerItem>?,
    val categoryList: HomeArrayWrap<HomeModel.CategoryItem>?,
    val discountZone: HomeArrayWrap<HomeModel.DiscountItem>?,
    val recommendShop: HomeArrayWrap<RecommendShopItem>?,
    val betterProduct: HomeArrayWrap<BetterItem>?,
    val newProduct: HomeArrayWrap<NewItem>?,
    val recommendProduct: HomeArrayWrap<PagingCategory>?,
    val odspyh: SpecialHomeWrap<CommonGoods>?,
    val odspst: CouponHomeWrap<CouponItem>?,
    val isksdz :Int,
    val isgpmode :Int,
    val modulesum:Int,
    val isps:Int,
    val groupid:String?
)
