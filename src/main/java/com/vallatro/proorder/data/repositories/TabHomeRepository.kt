/*
 * Builds the home tab's data: a one-shot header flow that turns the server's home-header response
 * into a flat, ordered list of display models, and paged lists of shops and recommended goods. The
 * header path calls the API, gathers the non-null sections, sorts them by placeIndex and maps each
 * one by the type of its first element, storing key flags in the address repository along the way.
 * Shops come either from network paging sources or from the Room database, which a boundary
 * callback and a manual refresh fill page by page. Every paging path runs its work on the main
 * repository's IO executor.
 */
package com.vallatro.proorder.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.toLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.vallatro.lib.repository.Listing
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.R
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.data.CouponItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.PopupCouponsArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.db.ProorderDb
import com.vallatro.proorder.data.models2.BannerItem
import com.vallatro.proorder.data.models2.BetterItem
import com.vallatro.proorder.data.models2.CouponHomeWrap
import com.vallatro.proorder.data.models2.HomeArrayWrap
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.NewItem
import com.vallatro.proorder.data.models2.RecommendShopItem
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.models2.SpecialHomeWrap
import com.vallatro.proorder.data.models2.ToWhere
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.pagingsource.HomePageSource
import com.vallatro.proorder.data.pagingsource.HomePageSourceFactory
import com.vallatro.proorder.data.pagingsource.RecommendDataSourceFactory
import com.vallatro.proorder.data.pagingsource.ShopsBoundaryCallback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state of its own besides the two repository singletons; each call builds new LiveData,
 * Flow or Listing objects, so callers must hold on to what they get back.
 */
class TabHomeRepository(private val db: ProorderDb, private val api: XWCApi) {

    companion object {
        /**
         * One value serves as the page size for the database paged list, the boundary callback and
         * the refresh request for page 1, so a refresh loads exactly one page's worth of rows.
         */
        const val SHOP_PAGE_SIZE = 8
    }

    /**
     * Both singletons are looked up once, when this repository is built.
     */
    private val mainRepo = MainRepository.getInstance()
    private val addressRepo = AddressRepository.getInstance()

    /**
     * Emits a loading state and then exactly one result, success or error, built from a single
     * call to loadHomeHeader with the app's version name.
     */
    fun loadHeader(): Flow<Resource<ArrayList<Any>>> = flow {
        emit(Resource.loading(null))
        val list = ArrayList<Any>()
        val header: Resource<ArrayList<Any>> = try {
            val version = AppUtils.getAppVersionName()
            val result = api.loadHomeHeader(version)
            // Only result 0 is handled as success; any other code becomes an error carrying the
            // server's errmsg, or the generic unknown-error text when errmsg is null.
            if (result.result == 0) {
                result.data.let {
                    val groupid = it.groupid
                    val itemList = ArrayList<HomeArrayWrap<*>>()
                    // The header-level isgpmode flag is copied onto every banner item (and every
                    // category item below), so each item can be rendered without the header.
                    it.bannerList?.also { bl ->
                        bl.dataarray.forEach { item ->
                            item.isgpmode = it.isgpmode
                        }
                        itemList.add(bl)
                    }
                    it.categoryList?.also { cl ->
                        cl.dataarray.forEach { item ->
                            item.isgpmode = it.isgpmode
                        }
                        itemList.add(cl)
                    }
                    it.discountZone?.also { dz ->
                        itemList.add(dz)
                    }
                    it.recommendShop?.also { rs ->
                        itemList.add(rs)
                    }
                    it.betterProduct?.also { bp ->
                        itemList.add(bp)
                    }
                    it.newProduct?.also { np ->
                        itemList.add(np)
                    }
                    // A null groupid becomes an empty string. It is set on this wrapper and on
                    // each of its items, while the odspst wrapper below gets it only on the
                    // wrapper.
                    it.odspyh?.also { yh ->
                        yh.groupid = groupid ?: ""
                        yh.dataarray.forEach { item ->
                            item.groupid = groupid ?: ""
                        }
                        itemList.add(yh)
                    }
                    it.odspst?.also { sh ->
                        sh.groupid = groupid ?: ""
                        itemList.add(sh)
                    }

                    // Sections are laid out in the order given by the server's placeIndex
                    itemList.sortedBy { item -> item.placeIndex }
                        .forEach { section ->
                        if (section.dataarray.isNotEmpty()) {
                            // The branch is picked by the runtime type of the first element only;
                            // a first element that matches no branch adds nothing for that
                            // section.
                            section.dataarray[0].also { first ->
                                when (first) {
                                    is BannerItem -> {
                                        list.add(HomeModel.Banner(section.dataarray as List<BannerItem>))
                                    }
                                    is HomeModel.CategoryItem -> {
                                        // Categories are added one by one as separate rows, not
                                        // wrapped in a single model like banners are.
                                        list.addAll(section.dataarray as List<HomeModel.CategoryItem>)
                                    }
                                    is HomeModel.DiscountItem -> {
                                        // Discount items get a title row that has no link to more
                                        // items.
                                        list.add(HomeModel.Title("优惠专区", "", false))
                                        val datas = section.dataarray as List<HomeModel.DiscountItem>
                                        // selfIndex is each item's position inside this section,
                                        // for example 0, 1, 2 for three items.
                                        datas.forEachIndexed { index, discountItem ->
                                            discountItem.selfIndex = index
                                        }
                                        list.addAll(datas)
                                    }
                                    is RecommendShopItem -> {
                                        list.add(HomeModel.Title("专属推荐", "", false))
                                        list.add(
                                            HomeModel.Recommend(
                                                section.dataarray as List<RecommendShopItem>
                                            )
                                        )
                                    }
                                    is CommonGoods -> {
                                        // The whole section wrapper, not just its list, is passed
                                        // on, so the wrapper's own fields stay available to the
                                        // model.
                                        list.add(
                                            HomeModel.SpecialListData(
                                                section as SpecialHomeWrap<CommonGoods>
                                            )
                                        )
                                    }
                                    is CouponItem -> {
                                        list.add(
                                            HomeModel.CouponListData(
                                                section as CouponHomeWrap<CouponItem>
                                            )
                                        )
                                    }
                                    is BetterItem -> {
                                        // This title shows a link: ToWhere carries the first
                                        // item's groupid together with the fixed tag "quality"
                                        // (and "new" for the new-product branch below).
                                        list.add(
                                            HomeModel.Title(
                                                "精品推荐",
                                                "更多商品",
                                                true,
                                                ToWhere(first.groupid, "quality")
                                            )
                                        )
                                        list.add(HomeModel.BetterList(section.dataarray as List<BetterItem>))
                                    }
                                    is NewItem -> {
                                        list.add(
                                            HomeModel.Title(
                                                "新品推荐",
                                                "更多商品",
                                                true,
                                                ToWhere(first.groupid, "new")
                                            )
                                        )
                                        list.add(HomeModel.NewList(section.dataarray as List<NewItem>))
                                    }
                                }
                            }
                        }
                    }
                    // recommendProduct is handled outside the sorted loop, so it always comes
                    // last, after every placeIndex-ordered section; its title text is taken from
                    // the first item's tjctitle.
                    it.recommendProduct?.also { rd ->
                        if (rd.dataarray.isNotEmpty()) {
                            val title = rd.dataarray[0].tjctitle
                            list.add(HomeModel.Title(title, "", false))
                            list.add(HomeModel.PagingCategoryList(rd.dataarray))
                        }
                    }
                    // Runs only on the success path and before the success value is returned, so
                    // the address repository holds these flags and groupid once the list is
                    // emitted.
                    addressRepo.setKeyInfo(
                        AddressRepository.KeyInfo(it.isksdz, it.isgpmode, it.isps, groupid))
                    Resource.success(list)
                }
            } else {
                Resource.error(result.errmsg ?: StringUtils.getString(R.string.unknown_error), null)
            }
        } catch (ex: Exception) {
            // Any Exception, from the call or from building the list, is reduced to the generic
            // unknown-error message with no data.
            ex.printStackTrace()
            Resource.error(StringUtils.getString(R.string.unknown_error), null)
        }
        emit(header)
    }

    /**
     * Used as the boundary callback's writer and by refresh. body!! throws when the body is null,
     * so refresh checks for null before calling. Page 1 clears the shop table inside the same
     * transaction as the insert, so both changes commit together.
     */
    private fun insertResultIntoDb(body: XWC<ArrayWrap<HomeModel.Shop>>?, pageIndex: Int) {
        body!!.data.dataarray.also {
            db.runInTransaction {
                if (pageIndex == 1)
                    db.shopDao().clearShops()
                insertDataInternal(it)
            }
        }
    }

    /**
     * Network-only paging of recommended goods for sid, 20 items per page. The state LiveData
     * follow whichever data source is current through switchMap, so after an invalidate they
     * report on the new source; retry and refresh do nothing until a source exists.
     */
    fun getRecList(sid: String): Listing<GoodsInfo> {
        val sourceFactory = RecommendDataSourceFactory(sid, api, mainRepo.ioExecutor)
        val list = sourceFactory.toLiveData(20, fetchExecutor = mainRepo.ioExecutor)

        return Listing(
            pagedList = list,
            refreshState = Transformations.switchMap(sourceFactory.sourceLiveData, {
                it.initialLoad
            }),
            networkState = Transformations.switchMap(sourceFactory.sourceLiveData, {
                it.networkState
            }),
            retry = {
                sourceFactory.sourceLiveData.value?.retryAllFailed()
            },
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            }
        )
    }

    /**
     * The returned LiveData gets a value only when result is 0; on any other code or an exception
     * it stays without a value. data.value uses setValue, which LiveData allows only on the main
     * thread.
     */
    suspend fun getCouponInfo(groupId: String): LiveData<PopupCouponsArrayWrap<CouponInfo>> {
        val data = MutableLiveData<PopupCouponsArrayWrap<CouponInfo>>()
        try {
            val version = AppUtils.getAppVersionName()
            val result = api.getPopupCouponsList(groupId, version)
            if (result.result == 0) {
                data.value = result.data
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return data
    }

    private fun insertDataInternal(newPage: List<HomeModel.Shop>) {
        // Gives each shop a running position across pages: a null result, as with an empty table,
        // starts at 0. If the next index is 16, a page of 8 shops gets 16 to 23.
        val nextIndex = db.shopDao().getNextIndexInReceivedShops() ?: 0
        newPage.forEachIndexed { index, shop ->
            shop.indexInResponse = nextIndex + index
        }
        db.shopDao().insert(newPage)
    }

    /**
     * The database is the single source for the paged list: the boundary callback fetches more
     * pages when the stored rows run out and writes them through insertResultIntoDb.
     */
    fun getShopListWithDb(query: HomePageSource.SourceParams): Listing<HomeModel.Shop> {
        val boundaryCallback = ShopsBoundaryCallback(
            api,
            mainRepo.ioExecutor,
            SHOP_PAGE_SIZE,
            query,
            ::insertResultIntoDb
        )
        // Each value set on refreshTrigger makes switchMap call refresh(query) again, starting a
        // new request with its own state LiveData. switchMap only reacts while refreshState is
        // observed, so a refresh with no observer sends no request.
        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh(query)
        }
        val livePagedList = db.shopDao().queryShops()
            .toLiveData(
                SHOP_PAGE_SIZE,
                boundaryCallback = boundaryCallback
            )
        return Listing(
            livePagedList,
            retry = {

            },
            refresh = {
                refreshTrigger.value = Unit
            },
            networkState = boundaryCallback.networkState,
            refreshState = refreshState
        )
    }

    /**
     * Reloads page 1 with the given location and sort type, passing empty strings for the two
     * other filter arguments, and reports progress through the returned LiveData.
     */
    private fun refresh(query: HomePageSource.SourceParams): LiveData<NetworkState> {
        val data = MutableLiveData<NetworkState>()
        data.value = NetworkState.LOADING
        api.getHomeShopList(query.longitude, query.latitude, 1, SHOP_PAGE_SIZE, "", "", query.sortType)
            .enqueue(object : Callback<XWC<ArrayWrap<HomeModel.Shop>>> {
                override fun onFailure(call: Call<XWC<ArrayWrap<HomeModel.Shop>>>, t: Throwable) {
                    // Retrofit delivers these callbacks on the Android main thread by default,
                    // which makes the direct setValue here valid.
                    data.value = NetworkState.error(t.message)
                }

                override fun onResponse(
                    call: Call<XWC<ArrayWrap<HomeModel.Shop>>>,
                    response: Response<XWC<ArrayWrap<HomeModel.Shop>>>) {
                    val body = response.body()
                    // A missing body, for example from an unsuccessful HTTP status, is reported
                    // with the response's status message and nothing is written.
                    if (body == null) {
                        data.value = NetworkState.error(response.message())
                        return
                    }
                    // The database write runs on the IO executor; page 1 replaces the old rows,
                    // and postValue is used because this code is no longer on the main thread.
                    mainRepo.ioExecutor.execute {
                        insertResultIntoDb(body, 1)
                        data.postValue(NetworkState.LOADED)
                    }
                }
            })

        return data
    }

    /**
     * Network-only paging of shops. The location is read from the main repository once, when this
     * is called, so later location changes need a new Listing.
     */
    fun getShopList(sortType: Int): Listing<HomeModel> {
        val sourceFactory = HomePageSourceFactory(
            api,
            mainRepo.ioExecutor,
            HomePageSource.SourceParams(
                mainRepo.longitude,
                mainRepo.latitude,
                sortType))
        val list = sourceFactory.toLiveData(SHOP_PAGE_SIZE, fetchExecutor = mainRepo.ioExecutor)

        return Listing(
            list,
            refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) {
                it.initialLoad
            },
            networkState = Transformations.switchMap(sourceFactory.sourceLiveData) {
                it.networkState
            },
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            retry = {
                sourceFactory.sourceLiveData.value?.retryAllFailed()
            }
        )
    }
}
