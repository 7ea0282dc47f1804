/*
 * Backs the shop home screen: getHomeData loads the home payload, spreads its parts into the
 * LiveData fields, and then either starts the paged "like" list or flags that section as hidden.
 * getLikeData depends on getHomeData having filled categoryList first. Both methods share the
 * refresh page counter. Cart count and coupon claiming are driven by trigger LiveData, so they
 * re-run whenever their sources emit.
 */
package com.vallatro.proorder.ui.shop.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.vallatro.lib.livedata.filterWith
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.BannerItem
import com.vallatro.proorder.data.CategoryItem
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.CouponArrayWrap
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.HomeType
import com.vallatro.proorder.data.PopupCouponsArrayWrap
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.SpecialWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.BaseViewModel

import kotlinx.coroutines.launch

class ShopHomeViewModel(private val repository: ShopRepository) : BaseViewModel() {
    val couponData = MutableLiveData<CouponArrayWrap>()
    val specialData = MutableLiveData<SpecialWrap>()
    val classifyList = MutableLiveData<List<ClassifyItem>>()
    val qualityList = MutableLiveData<List<GoodsInfo>>()
    val newList = MutableLiveData<List<GoodsInfo>>()
    val bannerList = MutableLiveData<List<BannerItem>>()

    val categoryList = MutableLiveData<List<CategoryItem>>()

    private val _shopName = MutableLiveData<String>()
    val shopName: LiveData<String>
        get() = _shopName

    val needHideLikePage = MutableLiveData<Boolean>()

    /**
     * Resetting the page to 1 makes the next like-list response replace likeBindList instead of
     * appending through likeAddList.
     */
    fun getHomeData() {
        refresh.page = 1
        fetch<XWC<HomeType>> {
            request {
                repository.getHomeInfo()
            }
            success {
                couponData.value = it.data.odspst
                specialData.value = it.data.odspyh
                bannerList.value = it.data.odbanner.dataarray
                classifyList.value = it.data.odclassify.dataarray
                qualityList.value = it.data.odsupreme.dataarray
                newList.value = it.data.odnew.dataarray
                categoryList.value = it.data.tjclass.dataarray
                _shopName.value = it.data.dispname
                // The like section is shown only when recommended categories exist, since
                // getLikeData reads the first one.
                if (it.data.tjclass.dataarray.isNotEmpty()) {
                    getLikeData()
                    needHideLikePage.value = false
                } else needHideLikePage.value = true
            }
        }
    }

    private val mainRepo = MainRepository.getInstance()

    /**
     * Combines the user-info stream, passed through filterWith on isNew, with badgeTrigger, so the
     * cart count is re-requested when either source emits.
     */
    private val cartCountTrigger =
        combineTuple(
            mainRepo.localUserInfo.filterWith { it.isNew },
            mainRepo.badgeTrigger
        )

    /**
     * switchMap starts a fresh apiCartNum call for each trigger emission and drops the previous
     * source, so only the latest count is observed.
     */
    val cartCount: LiveData<Int> = Transformations.switchMap(cartCountTrigger) {
        mainRepo.apiCartNum().asLiveData(viewModelScope.coroutineContext)
    }

    val couponGetTrigger = MutableLiveData<Unit>()
    /**
     * The coupon id is read from couponData when the trigger fires, and falls back to an empty
     * string if home data has not arrived yet.
     */
    private val _couponGetState = Transformations.switchMap(couponGetTrigger) {
        mainRepo.getCoupon(repository.groupId, couponData.value?.spctsid ?: "").asLiveData(viewModelScope.coroutineContext)
    }
    val couponGetState: LiveData<Resource<String>>
        get() = _couponGetState

    val refresh = Refresh(1, 20)
    val likeBindList = MutableLiveData<List<GoodsInfo>>()
    val likeAddList = MutableLiveData<Event<List<GoodsInfo>>>()

    fun getLikeData() {
        // The page is captured when the request starts, so success and error handling know which
        // page the response belongs to even if refresh.page changes meanwhile.
        var requestPage = -1
        // let runs on a possibly null value here, and the null check inside skips the request when
        // no category is loaded.
        categoryList.value?.get(0).let {
            if (it != null) fetch<XWC<ArrayWrap<GoodsInfo>>> {
                request {
                    requestPage = refresh.page
                    repository.getCategoryInfo(requestPage, refresh.limit, it.tjcsid)
                }
                success {
                    if (requestPage == 1) likeBindList.value = it.data.dataarray
                    else likeAddList.value = Event(it.data.dataarray)

                    // The page advances only on success; for example, a successful page 1 sets it
                    // to 2, while a failure keeps it, so the next call retries the same page.
                    refresh.page = requestPage + 1
                }
                error {
                    // 第一页加载失败时隐藏猜你喜欢
                    if (requestPage == 1) needHideLikePage.value = true
                }
                // Thrown exceptions get the same first-page handling as error responses.
                exception {
                    if (requestPage == 1) needHideLikePage.value = true
                }
            }
        }
    }

    /**
     * endAction runs only when the repository reports the cart action succeeded, inside
     * viewModelScope, so it is cancelled with the ViewModel.
     */
    fun actionCart(action: CartAction, endAction: () -> Unit) {
        viewModelScope.launch {
            if (repository.actionSingleCart(action)) endAction()
        }
    }

    /**
     * Built once at construction, and each emission is wrapped in Event so observers can consume
     * it a single time.
     */
    private val couponList = Transformations.map(repository.getCouponList().asLiveData(viewModelScope.coroutineContext)) { Event(it) }

    /**
     * The cast only narrows the static type; the generic element type is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCouponList(): LiveData<Event<PopupCouponsArrayWrap<CouponInfo>>> = couponList
            as LiveData<Event<PopupCouponsArrayWrap<CouponInfo>>>
}
