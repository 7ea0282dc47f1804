/*
 * Drives the home tab screen. It chains the address lookup into header loading, page state, dialog
 * and coupon events, a paged recommendation list and cart actions. Building the view model starts
 * the group id lookup, and a successful lookup clears the persisted first-use flag. The
 * repository's group id result then gates header loading once coordinates are present. Header
 * results feed both the page state and the bottom listing, whose paging source id comes from the
 * first paging category, while a failed location lookup turns the page state into an error.
 */
package com.vallatro.proorder.ui.home.first

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.blankj.utilcode.util.StringUtils
import com.vallatro.lib.livedata.filterNull
import com.vallatro.lib.livedata.filterWith
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.pagingsource.NewRecommendPageSource
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.LocalUserInfo
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.data.repositories.TabHomeRepository
import com.vallatro.proorder.utilities.sp.SP
import com.vallatro.proorder.vms.BaseViewModel
import kotlinx.coroutines.launch

class TabHomeViewModel @ViewModelInject constructor(
    private val tabHomeRepo: TabHomeRepository,
    private val mainRepo: MainRepository,
    private val addressRepo: AddressRepository
) :
    BaseViewModel() {

    /**
     * Persisted through SP under "first_use", it stays true until a lookup succeeds.
     */
    private var firstUse: Boolean by SP("first_use", true)

    // region address
    init {
        // Starts the address lookup as soon as the view model is created, so the result streams
        // below have data to map.
        getAddressGroupIdFirst()
    }

    private val groupIdResult = addressRepo.groupIdResult

    val topAddress = groupIdResult.map { it.mapaddress }

    fun getAddressGroupIdFirst() {
        // Type 7 is sent while firstUse is still true and type 5 afterwards.
        getAddressGroupId(
            AddressRepository.AddressGroupIdQuery(type = if (firstUse) 7 else 5)
        )
    }
    // endregion

    // region for map
    val needLocation = groupIdResult.map { Event(it.isdw == 1) }

    // endregion

    // region home list data

    // Fires once coordinates are known; afterwards on every new result and on each local user info change
    private val headerTrigger = MediatorLiveData<Unit>().also {
        // Remembers whether localUserInfo has already been attached, so it is added as a source
        // only once.
        var source: LiveData<LocalUserInfo>? = null
        it.addSource(groupIdResult) { result ->
            if (result != null)
                if (!result.longitude.isNullOrEmpty() && !result.latitude.isNullOrEmpty()) {
                    // For the first result with coordinates, localUserInfo is attached and its
                    // observer fires the trigger. Later results with coordinates fire the trigger
                    // directly. Results lacking either coordinate are ignored.
                    source?.let { _ -> it.value = Unit } ?: run {
                        source = mainRepo.localUserInfo
                        it.addSource(mainRepo.localUserInfo) { _ ->
                            it.value = Unit
                        }
                    }
                }
        }
    }

    /**
     * Each trigger starts a fresh loadHeader collection and drops the previous one.
     */
    val headerSource = headerTrigger.switchMap {
        tabHomeRepo.loadHeader().asLiveData(viewModelScope.coroutineContext)
    }

    val headerState = headerSource.map {
        it.resStatus
    }

    // endregion

    // region for dialog
    val showDialog = addressRepo.keyInfoResult.map {
        // True whenever isps is not 1, so a null isps also shows the dialog.
        Event(it.isps != 1)
    }

    // endregion

    // region coupons
    val couponInfo = addressRepo.keyInfoResult.filterWith {
        // Passes only when isgpmode is 1 and a group id is present, which is what the non-null
        // assertion below relies on.
        it.isgpmode == 1 && !it.groupid.isNullOrEmpty()
    }.switchMap {
        liveData {
            emitSource(tabHomeRepo.getCouponInfo(it.groupid!!))
        }
    }.map {
        Event(it)
    }

    // endregion

    // region for page state
    val locationState = MutableLiveData<Boolean>()
    /**
     * Starts as Initial. Header status and location failures both write to it, so whichever
     * arrives last wins.
     */
    val pageState = MediatorLiveData<PageState>().apply {
        value = PageState.Initial
        addSource(headerSource) {
            value = when (it.resStatus) {
                // An error resource must carry a message, because a null message throws here.
                ResStatus.ERROR -> PageState.Error(it.message!!, R.drawable.pic_net_error)
                ResStatus.LOADING -> PageState.StateLoading
                ResStatus.SUCCESS -> PageState.Success
            }
        }
        addSource(locationState) {
            // Only false writes an error. True leaves the header-driven state as it is.
            it.let { success ->
                if (!success)
                    value = PageState.Error(
                        StringUtils.getString(R.string.location_error),
                        R.drawable.pic_net_error
                    )
            }
        }
    }
    // endregion

    val bottomListing = headerSource.map {
        // A null category, list or id is removed by filterNull, so no pager is built until an id
        // exists.
        it.data?.filterIsInstance(HomeModel.PagingCategoryList::class.java)
            ?.firstOrNull()?.list?.get(0)?.tjcsid
    }.filterNull().switchMap { s ->
        Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            pagingSourceFactory = { NewRecommendPageSource(api = XWCApi(), rdsid = s!!) }
        ).flow.cachedIn(viewModelScope).asLiveData()
    }

    // region cart action
    private val _cartRes = MutableLiveData<Resource<Pair<List<Any>, List<Any>>>>()
    /**
     * Pairs each cart status with its message for one-shot handling.
     */
    val cartStatus = _cartRes.map { Event(it.resStatus to it.message) }

    fun actionCart(add: CartAction.Add, function: () -> Unit) {
        viewModelScope.launch {
            // actionTotalCart posts its progress to _cartRes, and the callback runs only when it
            // returns true.
            if (mainRepo.actionTotalCart(add, _cartRes)) function()
        }
    }
    // endregion

    fun refreshHomeData(withHeaderRefresh: Boolean) {
        // Reassigning Unit reruns the header switchMap. Passing false does nothing.
        if (withHeaderRefresh) headerTrigger.value = Unit
    }

    fun getAddressGroupId(query: AddressRepository.AddressGroupIdQuery) {
        viewModelScope.launch {
            val res = addressRepo.getAddressGroupId(query)
            // Only a successful lookup ends first use, so a failed first attempt sends type 7
            // again next time.
            if (res) {
                firstUse = false
            }
            // Success and failure both reach pageState through locationState.
            locationState.value = res
        }
    }
}
