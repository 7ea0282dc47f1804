/*
 * Defines the closed set of home-screen entry kinds, each subclass carrying the data one row
 * needs, so a when over HomeModel can be exhaustive. Shop is also a Room entity stored in the shop
 * table.
 */
package com.vallatro.proorder.data.models2

import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.CouponItem
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

sealed class HomeModel {
    /**
     * Carries no data, so one shared instance stands for every search bar.
     */
    object SearchBar : HomeModel()
    data class Banner(val list: List<BannerItem>) : HomeModel()
    data class Recommend(val list: List<RecommendShopItem>) : HomeModel()
    /**
     * toWhere defaults to null, so a title can be built without a target.
     */
    data class Title(val title: String, val more: String, val showMore: Boolean, val toWhere: ToWhere? = null) :
            HomeModel()

    data class DiscountItem(
        val discountSid: String,
        val imgpath: String,
        var selfIndex: Int
    ) : HomeModel()

    /**
     * Rows are keyed by groupid, so two shops with the same groupid map to one stored row.
     */
    @Entity(tableName = "shop")
    data class Shop(
        @PrimaryKey val groupid: String,
        val logopath: String,
        val address: String?,
        val dispname: String,
        val grade: String,
        val monthlySale: String,
        val startDeliveryFee: String,
        val deliveryFee: String,
        val originalDeliveryFee: String?,
        val commentLabel: String,
        val time: String,
        val distance: String,
        var shoppingCartSum: Int
    ) : HomeModel() {
        /**
         * Declared in the body, not the constructor, so data-class equals, hashCode and copy
         * ignore it. Room still stores it in column id, and -1 means the position has not been
         * set.
         */
        @ColumnInfo(name = "id")
        var indexInResponse: Int = -1 // 在接口返回列表中的所在位置，初始化为-1
    }

    data class CategoryItem(
        val categoryId: String,
        val categoryName: String,
        val type: Int,
        val groupid: String,
        val imgpath: String,
        var isgpmode: Int
    ) : HomeModel()

    data class NewList(val list: List<NewItem>) : HomeModel()
    data class BetterList(val list: List<BetterItem>) : HomeModel()
    data class SpecialListData(val specialHomeWrap: SpecialHomeWrap<CommonGoods>) : HomeModel()
    data class CouponListData(val couponHomeWrap: CouponHomeWrap<CouponItem>) : HomeModel()
    data class PagingCategoryList(val list: List<PagingCategory>) : HomeModel()
    data class ShopSortBar(val id: String) : HomeModel()
}
