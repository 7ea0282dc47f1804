/*
 * Serves as the app's data layer: it forwards XWCApi calls, keeps login and search-keyword state
 * in SP-delegated properties, and builds paged listings. Login state moves from login or logout
 * into those properties and then into localUserInfo, while changing cart actions ping
 * badgeTrigger. Each listing method creates its own factory, pages it with toLiveData, and ties
 * refresh, retry and the two state LiveData to whichever data source that factory currently holds.
 * Methods that write LiveData with setValue must run on the main thread. Most suspend methods
 * return the raw XWC response and let exceptions propagate, while the Flow and helper methods turn
 * failures into Resource errors, 0, -1 or null.
 */
package com.vallatro.proorder.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.vallatro.lib.repository.Listing
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AfterSaleWrap
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CodeItem
import com.vallatro.proorder.data.GoodsArrayAfterWrap
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.data.OrderDetail
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.OrderNoInfo
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.ReasonWrap
import com.vallatro.proorder.data.RefundDetail
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.isOk
import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.CouponModel
import com.vallatro.proorder.data.models2.Discount
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.models2.HotSearch
import com.vallatro.proorder.data.models2.PointsDetail
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.data.models2.ShopCategory
import com.vallatro.proorder.data.models2.ShopInfoV2
import com.vallatro.proorder.data.models2.toInvalidShopHeader
import com.vallatro.proorder.data.models2.toShopHeader
import com.vallatro.proorder.data.models2.toShopPayDetail
import com.vallatro.proorder.data.models2.toShopPayTotal
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.pagingsource.CouponListFactory
import com.vallatro.proorder.data.pagingsource.DiscountZoneFactory
import com.vallatro.proorder.data.pagingsource.GlobalGoodsSearchFactory
import com.vallatro.proorder.data.pagingsource.GlobalSearchFactory
import com.vallatro.proorder.data.pagingsource.PointsListFactory
import com.vallatro.proorder.data.pagingsource.SubCategoryListFactory
import com.vallatro.proorder.data.pagingsource.ThirdShopListSourceFactory
import com.vallatro.proorder.utilities.AppExecutors
import com.vallatro.proorder.utilities.sp.SP

import java.util.concurrent.Executor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * TOKEN, USER_ID, PHONE and SEARCH_KEYWORDS equal the literal keys passed to the SP delegates
 * below, which do not reference these constants, so editing a constant alone leaves those
 * properties' keys unchanged.
 */
const val TOKEN: String = "token"
const val USER_ID: String = "userId"
const val FIRST_USE: String = "first_use"
const val SEARCH_KEYWORDS: String = "search_keywords"
const val PHONE: String = "phone"
const val POLICY: String = "policy"
const val UPDATE: String = "update"
/**
 * Upper bound that cacheKeywords keeps on the keyword history; with 20 stored entries, a new
 * keyword evicts the entry at index 19.
 */
const val SEARCH_KEYWORDS_CACHE_LIMIT: Int = 20

/**
 * For the shared instance, MainRepositoryInstanceFactory supplies a fresh XWCApi and the networkIO
 * executor as ioExecutor.
 */
class MainRepository(
    val api: XWCApi,
    val ioExecutor: Executor
) {

    companion object {
        /**
         * lazy uses its synchronized default, so createInstance runs once and every caller gets
         * that same repository.
         */
        val instance: MainRepository by lazy { createInstance() }

        /**
         * The instance property already compiles to a JVM getter named getInstance, so this
         * function needs another JVM name to avoid clashing signatures; Java callers see it as
         * sharedInstance.
         */
        @JvmName("sharedInstance")
        fun getInstance() = instance

        /**
         * MainRepositoryInstanceFactory is a function object, so calling it runs its invoke and
         * returns a newly built repository.
         */
        private fun createInstance() = MainRepositoryInstanceFactory()
    }

    /**
     * Each property reads and writes through an SP delegate under the given literal key, with an
     * empty string as default; isLogin and the keyword cache treat empty as absent.
     */
    var spUserId: String by SP("userId", "")
    var spToken: String by SP("token", "")
    var spPhone: String by SP("phone", "")
    var spSearchKeywords: String by SP("search_keywords", "")

    /**
     * Both stay empty until setAddress runs; getThirdShopList reads them at call time, so a
     * listing already built keeps the coordinates it was created with.
     */
    var latitude = ""
    var longitude = ""

    /**
     * Seeded from the stored id and token with the flag false; setUserInfo and resetUserInfo
     * always publish true, so observers can tell this initial value from one set by a later login
     * or logout.
     */
    private val _localUserInfo =
        MutableLiveData(LocalUserInfo(spUserId, spToken, false))
    val localUserInfo: LiveData<LocalUserInfo>
        get() = _localUserInfo

    /**
     * LiveData notifies observers on every setValue even when the value is equal, so re-posting
     * Unit from badgeRefresh wakes them each time.
     */
    private val _badgeTrigger = MutableLiveData(Unit)
    val badgeTrigger: LiveData<Unit>
        get() = _badgeTrigger

    /**
     * Does the same work as parseCachedSearchKeywords on the stored string; an empty store returns
     * an empty list without calling Gson.
     */
    fun loadCacheSearchKeywords(): List<String> {
        val spStr = spSearchKeywords
        if (spStr.isEmpty()) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the List<String> type argument at runtime so Gson
        // builds a list of strings.
        return GsonUtils.fromJson(
            spStr, object : TypeToken<List<String>>() {}.type
        )
    }

    /**
     * Moves or inserts the keyword at the front of the stored JSON list. Example: stored [a, b, c]
     * and keywords b gives [b, a, c]; stored [a, b, c] and keywords d gives [d, a, b, c].
     */
    fun cacheKeywords(keywords: String) {
        val spStr = spSearchKeywords

        // The first keyword ever stored becomes a one-element JSON array.
        if (spStr.isEmpty()) {
            val keywordsList = arrayListOf<String>()
            keywordsList.add(keywords)
            spSearchKeywords = GsonUtils.toJson(keywordsList)
        } else {
            // Most recent keyword first, at most 20 entries
            val keywordsList = parseCachedSearchKeywords(spStr).toMutableList()
            // An existing entry is removed and re-added at index 0, so it is never duplicated;
            // remove drops only the first match.
            val index = keywordsList.indexOfFirst { it == keywords }
            if (index >= 0) {
                keywordsList.remove(keywords)
            } else if (keywordsList.size == SEARCH_KEYWORDS_CACHE_LIMIT) {
                // Reached only for a new keyword when the list holds exactly
                // SEARCH_KEYWORDS_CACHE_LIMIT entries; dropping index 19, the oldest, keeps a list
                // built by this method at 20 entries after insertion.
                keywordsList.removeAt(SEARCH_KEYWORDS_CACHE_LIMIT - 1)
            }

            keywordsList.add(0, keywords)
            spSearchKeywords = GsonUtils.toJson(keywordsList)
        }
    }

    /**
     * Returns an empty list for an empty string and otherwise decodes the JSON array with the same
     * TypeToken pattern as loadCacheSearchKeywords.
     */
    fun parseCachedSearchKeywords(spStr: String): List<String> {
        if (spStr.isEmpty()) {
            return emptyList()
        }
        return GsonUtils.fromJson(
            spStr, object : TypeToken<List<String>>() {}.type
        )
    }

    /**
     * After this, both loaders return an empty list and the next cacheKeywords starts a fresh
     * one-element array.
     */
    fun deleteCacheSearchKeywords() {
        spSearchKeywords = ""
    }

    fun setAddress(addressKey: AddressKey) {
        longitude = addressKey.longitude
        latitude = addressKey.latitude
    }

    /**
     * Stores the id and token first, then publishes them with the flag true; setValue requires the
     * main thread, so login must resume there.
     */
    private fun setUserInfo(userId: String, token: String) {
        spUserId = userId
        spToken = token
        _localUserInfo.value = LocalUserInfo(userId, token, true)
    }

    /**
     * Clears id, token and phone, which makes isLogin false, and publishes empty credentials with
     * the flag true; setValue means this must run on the main thread.
     */
    fun resetUserInfo() {
        spUserId = ""
        spToken = ""
        spPhone = ""
        _localUserInfo.value = LocalUserInfo("", "", true)
    }

    fun badgeRefresh() {
        _badgeTrigger.value = Unit
    }

    /**
     * Cold flow: every collection calls cartCount and emits exactly one count, odcsum when result
     * is 0 and 0 otherwise; an exception also yields 0, so a failure looks the same as an empty
     * cart.
     */
    fun apiCartNum(): Flow<Int> = flow {
        val count = try {
            val xwc = api.cartCount()
            if (xwc.result == 0) {
                xwc.data.odcsum
            } else {
                0
            }
        } catch (e: Exception) {
            0
        }
        emit(count)
    }

    /**
     * Requires both stored values to be non-empty; login sets both only on result 0, and
     * resetUserInfo clears both.
     */
    fun isLogin(): Boolean {
        return spUserId.isNotEmpty() && spToken.isNotEmpty()
    }

    suspend fun getCode(phoneNum: String): XWC<CodeItem> {
        // The phone is stored before the request, so it stays stored even if getCode fails or
        // throws.
        spPhone = phoneNum
        return api.getCode(phoneNum)
    }

    suspend fun login(tsid: String, smsvcode: String): XWC<LoginInfo> {
        // Sends the device id from DeviceUtils along with the code; only a result of 0 stores
        // credentials, other results are returned untouched, and exceptions reach the caller.
        val imei = DeviceUtils.getUniqueDeviceId()
        val xwc = api.login(tsid, smsvcode, imei, "YOUR_APP_KEY")
        if (xwc.result == 0) {
            setUserInfo(xwc.data.userid, xwc.data.token)
        }
        return xwc
    }

    suspend fun logout(): XWC<Any> {
        val xwc = api.logout("YOUR_APP_KEY")
        // Local credentials are cleared only on result 0, so a failed logout leaves the user
        // logged in locally.
        if (xwc.result == 0) {
            resetUserInfo()
        }
        return xwc
    }

    suspend fun getAllAddressList(
        page: Int,
        limit: Int
    ): XWC<ArrayWrap<AddressItem>> {
        return api.getAllAddressList(page, limit)
    }

    suspend fun getAddressListByGroupId(
        page: Int, limit: Int, groupId: String
    ): XWC<ArrayWrap<AddressItem>> {
        return api.getAddressListByGroupId(
            page, limit, groupId
        )
    }

    /**
     * Runs a cart action and publishes the outcome into data: loading first, then success with the
     * flattened lists or an error; returns true only on success. Loading and error keep the
     * previous data so the screen can keep showing it, and every write uses setValue, so call this
     * on the main thread.
     */
    suspend fun actionTotalCart(
        action: CartAction,
        data: MutableLiveData<Resource<Pair<List<Any>, List<Any>>>>
    ): Boolean {
        try {
            data.value = Resource.loading(data.value?.data)
            val xwc =
                api.actionTotalCart(
                    action.odSid,
                    action.odsids,
                    action.odquantity,
                    action.action,
                    action.groupid
                )
            if (xwc.result != 0) {
                // Uses the server's errmsg, falling back to the server_error string when it is
                // null.
                data.value = Resource.error(
                    xwc.errmsg ?: StringUtils.getString(R.string.server_error), data.value?.data
                )
                return false
            }
            // Flattens carts into one row list per section. Example: valid carts with 2 and 1
            // items give header, 2 items, pay detail, pay total, then header, 1 item, pay detail,
            // pay total, 9 rows in all.
            val validList = arrayListOf<Any>()
            val invalidList = arrayListOf<Any>()

            for (cart in xwc.data.cararray) {
                validList.add(cart.toShopHeader())
                cart.dataarray.forEach {
                    validList.add(it)
                }
                validList.add(cart.toShopPayDetail())
                validList.add(cart.toShopPayTotal())
            }

            // Invalid carts keep their items in cararray rather than dataarray and get only a
            // header row, with no pay rows.
            for (cart in xwc.data.nocararray) {
                invalidList.add(cart.toInvalidShopHeader())
                cart.cararray.forEach {
                    invalidList.add(it)
                }
            }

            data.value = Resource.success(validList to invalidList)

            // A query only reads the cart, so only the other actions ping badgeTrigger to refresh
            // badge counts.
            if (action.action != "query") {
                badgeRefresh()
            }
            return true
        } catch (e: Exception) {
            // Any exception, including one from the mapping code above, ends as an unknown_error
            // Resource that keeps the old data, and the method returns false.
            e.printStackTrace()
            data.value =
                Resource.error(StringUtils.getString(R.string.unknown_error), data.value?.data)
            return false
        }
    }

    suspend fun getFirstShopCategoryList(): XWC<ArrayWrap<ShopCategory>> {
        return api.getFirstShopCategoryList()
    }

    /**
     * Emits loading(null) first, then exactly one success or error Resource; exceptions become
     * unknown_error instead of reaching the collector.
     */
    fun getCategoryList(): Flow<Resource<CategoryArray>> = flow {
        emit(Resource.loading(null))
        val categories: Resource<CategoryArray> = try {
            val xwc = api.getMoreCategoryList()
            if (xwc.result == 0) {
                Resource.success(xwc.data)
            } else {
                Resource.error(xwc.errmsg ?: StringUtils.getString(R.string.server_error), null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Resource.error(StringUtils.getString(R.string.unknown_error), null)
        }
        emit(categories)
    }

    suspend fun getSecondShopCategoryList(categoryId: String): XWC<ArrayWrap<ShopCategory>> {
        return api.getSecondShopCategoryList(categoryId)
    }

    /**
     * Builds a shop listing for the current longitude and latitude; subCategoryId defaults to an
     * empty string.
     */
    fun getThirdShopList(
        pageSize: Int,
        categoryId: String,
        subCategoryId: String = ""
    ): Listing<ShopInfoV2> {

        return getListingByQuery(
            QueryParams(
                AddressKey(longitude, latitude)
            ), pageSize, categoryId, subCategoryId
        )
    }

    /**
     * Shows the pattern every listing method repeats: the factory produces data sources,
     * toLiveData pages them, and the switchMaps plus refresh and retry all act on the source the
     * factory currently holds.
     */
    private fun getListingByQuery(
        query: QueryParams, pageSize: Int, categoryId: String,
        subCategoryId: String
    ): Listing<ShopInfoV2> {
        val sourceFactory = ThirdShopListSourceFactory(
            api, ioExecutor, query, categoryId, subCategoryId
        )

        // Fetching here uses networkIO while the factory receives ioExecutor; for the shared
        // instance both are the networkIO executor.
        val livePagedList = sourceFactory.toLiveData(
            pageSize = pageSize,
            fetchExecutor = AppExecutors.instance.networkIO()
        )

        // switchMap re-subscribes whenever sourceLiveData holds a new data source, so the state
        // follows the current source after a refresh; it emits only while observed.
        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        // Both act on the current source and do nothing while sourceLiveData has no value;
        // invalidating a source makes the paging library ask the factory for a new one.
        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )

    }

    /**
     * Reorders the arguments when delegating; GlobalSearchFactory takes the query before sortType.
     */
    fun getGlobalSearchList(
        pageSize: Int, keywords: String,
        sortType: Int
    ): Listing<SearchShop> {
        return getGlobalSearchListingByQuery(keywords, sortType, pageSize)
    }

    private fun getGlobalSearchListingByQuery(
        query: String, sortType: Int, pageSize: Int
    ): Listing<SearchShop> {
        val sourceFactory = GlobalSearchFactory(api, ioExecutor, query, sortType)

        val livePagedList = sourceFactory.toLiveData(
            pageSize = pageSize,
            fetchExecutor = ioExecutor
        )

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )
    }

    /**
     * Page size is fixed at 20; this factory takes orderType before keyword, unlike
     * GlobalSearchFactory, which takes query then sortType.
     */
    fun globalGoodsSearchListing(
        keyword: String,
        orderType: Int,
        subCategoryId: String
    ): Listing<GlobalSearchResult> {
        val sourceFactory =
            GlobalGoodsSearchFactory(api, ioExecutor, orderType, keyword, subCategoryId)

        val livePagedList = sourceFactory.toLiveData(
            pageSize = 20,
            fetchExecutor = ioExecutor
        )

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )

    }

    /**
     * Built the same way as globalGoodsSearchListing but with SubCategoryListFactory, using the
     * same argument order and a fixed page size of 20.
     */
    fun subCategoryListing(
        keyword: String,
        orderType: Int,
        subCategoryId: String
    ): Listing<GlobalSearchResult> {
        val sourceFactory =
            SubCategoryListFactory(api, ioExecutor, orderType, keyword, subCategoryId)

        val livePagedList = sourceFactory.toLiveData(
            pageSize = 20,
            fetchExecutor = ioExecutor
        )

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )
    }

    /**
     * Reorders the arguments when delegating; DiscountZoneFactory receives only the keyword query,
     * and the page size goes to toLiveData.
     */
    fun getDiscountList(pageSize: Int, keywords: String): Listing<Discount> {
        return getDiscountListing(keywords, pageSize)
    }

    private fun getDiscountListing(query: String, pageSize: Int): Listing<Discount> {
        val sourceFactory = DiscountZoneFactory(api, ioExecutor, query)

        val livePagedList = sourceFactory.toLiveData(
            pageSize = pageSize,
            fetchExecutor = ioExecutor
        )

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )
    }

    /**
     * isHistory defaults to false and is passed to CouponListFactory unchanged; page size is fixed
     * at 20.
     */
    fun getCouponValidListing(isHistory: Boolean = false): Listing<CouponModel> {
        val sourceFactory =
            CouponListFactory(api, ioExecutor, isHistory)

        val livePagedList = sourceFactory.toLiveData(
            pageSize = 20,
            fetchExecutor = ioExecutor
        )

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )
    }


    /**
     * This method and the order and after-sale methods after it forward to XWCApi and return its
     * response unchanged, without catching exceptions.
     */
    suspend fun getPreOrderInfo(
        couponId: String,
        isUseCp: Int,
        addSid: String,
        groupid: String
    ): XWC<PreOrderInfo> {
        return api.getPreOrderInfo(
            couponId, isUseCp, addSid, groupid
        )
    }

    suspend fun getOrderNo(
        addsid: String,
        sdtime: String,
        orderdes: String,
        couponId: String,
        groupid: String
    ): XWC<OrderNoInfo> {
        return api.getOrderNo(
            addsid, sdtime, orderdes, couponId, groupid
        )
    }

    suspend fun getOrderList(
        type: Int,
        page: Int,
        limit: Int
    ): XWC<ArrayWrap<OrderItem>> {
        return api.getOrderListInfo(type, page, limit, "YOUR_APP_KEY")
    }

    suspend fun getGoodsList(
        orderNo: String, groupId: String
    ): XWC<GoodsArrayAfterWrap<OrderGoodsInfo>> {
        return api.getOrderGoodsListInfo(orderNo, groupId)
    }

    suspend fun cancelOrder(
        orderNo: String,
        groupId: String
    ): XWC<Any> {
        return api.cancelOrder(orderNo, groupId)
    }

    suspend fun getOrderDetail(
        orderNo: String, groupId: String
    ): XWC<OrderDetail> {
        return api.getOrderDetail(orderNo, groupId)
    }

    suspend fun getOdsSum(): XWC<OrderNumInfo> {
        return api.getOdsSum()
    }

    suspend fun getRefundRecordDetail(
        groupId: String, refundNo: String
    ): XWC<RefundDetail> {
        return api.getRefundRecordDetail(groupId, refundNo)
    }

    suspend fun getAfterSaleInfo(
        page: Int,
        limit: Int
    ): XWC<ArrayWrap<AfterSaleWrap>> {
        return api.getAfterSaleInfo(page, limit)
    }

    suspend fun getAfterSaleRecords(
        page: Int,
        limit: Int
    ): XWC<ArrayWrap<RefundRecordItem>> {
        return api.refundRecordList(page, limit, "YOUR_APP_KEY")
    }


    suspend fun getReasons(
        orderNo: String, groupId: String
    ): XWC<ReasonWrap> {
        return api.getReasons(orderNo, groupId)
    }

    suspend fun getPickupTime(groupId: String): XWC<ArrayWrap<PickupTimeWrap>> {
        return api.getPickupTime(groupId)
    }

    /**
     * Returns the nested dataarray on result 0 and null both for other results and for exceptions,
     * so null alone does not show which case occurred.
     */
    suspend fun getSearchOrHotList(): List<HotSearch>? {
        try {
            val xwc = api.getSearchOrHotList("query")
            if (xwc.result == 0) {
                return xwc.data.spssfx.dataarray
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns creditamount on result 0 and -1 for any other result or an exception.
     */
    suspend fun getPoints(): Int {
        try {
            val xwc = api.getPoints()
            if (xwc.result == 0) {
                return xwc.data.creditamount
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    fun getPointsListing(): Listing<PointsDetail> {
        // This listing uses networkIO both in the factory and for fetching.
        val networkExecutor = AppExecutors.instance.networkIO()
        val sourceFactory =
            PointsListFactory(api, networkExecutor)

        val livePagedList = sourceFactory.toLiveData(
            pageSize = 20,
            fetchExecutor = networkExecutor
        )

        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.initialLoad
        }
        val networkState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        fun refresh() = sourceFactory.sourceLiveData.value?.invalidate()
        fun retry() {
            sourceFactory.sourceLiveData.value?.retryAllFailed()
        }

        return Listing(
            pagedList = livePagedList,
            networkState = networkState,
            retry = {
                retry()
            },
            refresh = {
                refresh()
            },
            refreshState = refreshState
        )
    }

    /**
     * Cold flow emitting one Resource per collection and no loading state: success when isOk()
     * holds, error otherwise. A failed result and an exception give the same fixed message, and
     * both messages are literals rather than string resources.
     */
    fun getCoupon(groupId: String, spctsid: String): Flow<Resource<String>> = flow {
        val taken: Resource<String> = try {
            val xwc = api.getCoupon(groupId, spctsid)
            if (xwc.isOk()) {
                Resource.success("领取成功")
            } else {
                Resource.error("领取失败", null)
            }
        } catch (e: Exception) {
            Resource.error("领取失败", null)
        }
        emit(taken)
    }
}
