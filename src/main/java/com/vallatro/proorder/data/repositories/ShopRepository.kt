/*
 * Fetches shop, goods, cart and coupon data through the api client, passing the repository's
 * groupId to most calls. actionSingleCart publishes its progress as Resource states on singleCart,
 * keeping the last cart data through loading and error. getSecondGoodsList flattens categories
 * into one list of subtitle rows, each followed by its items, and finds the position of a
 * requested item. The one-line fetchers return the raw response and let exceptions reach the
 * caller, while the cart, goods-list, fence and coupon methods catch them.
 */
package com.vallatro.proorder.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CarGoodsWrap
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.data.DetailType
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.HomeType
import com.vallatro.proorder.data.PopupCouponsArrayWrap
import com.vallatro.proorder.data.ShopInfoArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.GoodsCategoryLeft
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.models2.RightDatas
import com.vallatro.proorder.data.models2.toSubTitle
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.net.XWCApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShopRepository(val api: XWCApi, val groupId:String) {


    /**
     * Shared instance that supplies the current longitude and latitude and refreshes the badge
     * after cart changes.
     */
    private val mainRepo:MainRepository = MainRepository.getInstance()

    /**
     *  单个购物车出参
     */
    private val _singleCart :MutableLiveData<Resource<CarGoodsWrap>> = MutableLiveData()
    val singleCart: LiveData<Resource<CarGoodsWrap>> = _singleCart

    /**
     * 单个商品的购物车里，增减或查询，可以随意使用，互不耦合，返回值接口都是一样，增减请使用成功与否，查询使用返回的数据
     */
    suspend fun actionSingleCart(action: CartAction): Boolean{

        // LiveData.value must be set on the main thread, so this method has to be called from a
        // main-thread coroutine; the previous cart data stays visible while loading.
        _singleCart.value = Resource.loading(_singleCart.value?.data)

        return try {
            val result = api.actionSingleCart(
                mainRepo.longitude,
                mainRepo.latitude,
                action.odSid,
                action.odsids,
                action.odquantity,
                action.action,
                groupId
            )
            // A result code of 0 means success; any other code, or a thrown exception, returns
            // false.
            if (result.result == 0) {
                _singleCart.value = Resource.success(result.data)

                // A query leaves the cart unchanged, so only other actions refresh the badge.
                if (action.action != "query") {
                    mainRepo.badgeRefresh()
                }
                true
            } else {
                // 服务器错误
                val errMsg = result.errmsg ?: StringUtils.getString(R.string.server_error)
                // The error keeps the previous cart data, so observers still have something to
                // show.
                _singleCart.value = Resource.error(errMsg, _singleCart.value?.data)
                false
            }

        } catch (e: Exception) {
            // 未知错误
            val errMsg = StringUtils.getString(R.string.unknown_error)
            _singleCart.value = Resource.error(errMsg, _singleCart.value?.data)
            false
        }
    }

    /**
     * 获取一级分类
     */
    suspend fun getCategoryLeft(): XWC<ArrayWrap<GoodsCategoryLeft>> {

        return api.getProductCategoryList(groupId)
    }

    suspend fun getSecondGoodsList(categoryId: String,goodsId: String?): Resource<Pair<Int,RightDatas>> {
        // Built before the request so that a server error can still return it empty, with
        // highLightIndex at -1.
        val data = RightDatas(ArrayList(), ArrayList(), "")
        return try {

            val result = api.getSecondGoodsList(groupId,categoryId)
            var highLightIndex = -1
            if (result.result == 0) {

                data.adImage = result.data.adImage ?: ""

                // Example: category 0 has items a and b, and category 1 has item c. The list
                // becomes [sub0, a, b, sub1, c], and toSubTitle gets 0 and then 3 as the
                // subtitle's position.
                result.data.dataarray.forEachIndexed { index, category ->

                    val subTitle = category.toSubTitle(data.goodsList.size,index)
                    data.subTitleList.add(subTitle)
                    data.goodsList.add(subTitle)

                    category.dataarray.forEach { item ->

                        item.subTitlePos = index
                        // Only the first matching item is highlighted, because highLightIndex is
                        // set once.
                        if (goodsId != null && item.dishSid == goodsId && highLightIndex < 0) {
                            item.isHighLight = true
                            // Read before the add, so the size equals the item's own index; c
                            // above gets 4.
                            highLightIndex = data.goodsList.size
                        }

                        data.goodsList.add(item)
                    }


                }
                Resource.success(Pair(highLightIndex, data))

            } else {
                // 服务器错误
                val errMsg = StringUtils.getString(R.string.server_error)
                Resource.error(errMsg,Pair(highLightIndex, data))
            }

        } catch (e: Exception) {
            // 未知错误
            val errMsg = StringUtils.getString(R.string.unknown_error)
            // An exception returns null data, even if some rows were already added.
            Resource.error(errMsg, null)
        }
    }

    /**
     * From here to getQueryList, each call forwards directly and does not catch exceptions.
     */
    suspend fun getHomeInfo(): XWC<HomeType> =
        api.getHomeInfo(groupId)

    suspend fun getDetailInfo(odsid: String): XWC<DetailType> =
        api.getOdDetail(odsid,groupId)

    suspend fun getRecommendInfo(type: Int, page: Int, limit: Int): XWC<ArrayWrap<GoodsInfo>> =
        api.getRecommendList(type,page,limit,groupId)

    suspend fun getCategoryInfo(page: Int, limit: Int, recommendSid: String): XWC<ArrayWrap<GoodsInfo>> =
        api.getCategoryInfo(page,limit,recommendSid,groupId)

    suspend fun getQueryList(keywords: String, page: Int, limit: Int): XWC<ArrayWrap<GoodsInfo>> =
        api.getQueryList(keywords,page,limit,groupId)


    /**
     * This call takes no groupId and sends empty keywords.
     */
    suspend fun getShopList(longitude: String, latitude: String): XWC<ShopInfoArrayWrap> =
        api.getShopList(
            longitude,
            latitude, "" ,"CORP_KEY_PLACEHOLDER")

    suspend fun getShopListByKeywords(longitude: String, latitude: String, keywords: String): XWC<ShopInfoArrayWrap> =
        api.getShopList(
            longitude,
            latitude,
            keywords,
            "CORP_KEY_PLACEHOLDER"
        )

    /**
     * The groupId parameter hides the property of the same name.
     */
    suspend fun isAddressInShopRange(groupId: String, longitude: String, latitude: String): Boolean {
        return try {
            val result = api.isAddressInShopRange(groupId, longitude, latitude)
            // Only a fence value of 1 counts as in range; any failure also gives false.
            result.data.isInFence == 1
        } catch (e:Exception) {
            false
        }
    }

    /**
     * The flow is cold, so each collection sends a new request and emits exactly one value.
     */
    fun getCouponList(): Flow<PopupCouponsArrayWrap<CouponInfo>?> = flow {
         val coupons = try {
            val version = AppUtils.getAppVersionName()
            val result = api.getPopupCouponsList(groupId,version)
            if (result.result == 0 ) {

                result.data
            } else {
                // 数据额错误
                null
            }

        } catch (e: Exception) {
            // 未知错误
            null
        }
        // Server errors and exceptions both reach the collector as null.
        emit(coupons)

    }



}
