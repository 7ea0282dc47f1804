/*
 * Backs the discounted-goods screen for one groupId and odyhsid by paging goods, exposing the
 * active source's header data, tracking the cart count and running cart actions. The Pager factory
 * reuses the current DiscountedGoodsSource until it is invalidated, then builds a new one and
 * publishes it through currentSourceLive, which headerData follows. The paged flow is cached in
 * viewModelScope. Cart results go from MainRepository into _cartRes and out as cartStatus events.
 */
package com.vallatro.proorder.ui.preferential

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.DiscountedListWrap
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.pagingsource.DiscountedGoodsSource
import com.vallatro.proorder.data.repositories.LocalUserInfo
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.vms.BaseViewModel

import kotlinx.coroutines.launch

import kotlin.Pair

class PreferentialViewModel(
        val groupId: String,
        val odyhsid: String) : BaseViewModel() {

    val mainRepo: MainRepository = MainRepository.getInstance()

    val dataSource = DiscountedGoodsSource(XWCApi(), groupId, odyhsid)
    /**
     * The source the factory hands out next; the first load uses dataSource itself.
     */
    private var currentSource: DiscountedGoodsSource = dataSource
    private val currentSourceLive = MutableLiveData(dataSource)
    val headerData: LiveData<DiscountedListWrap> = currentSourceLive.switchMap { it.headerData }
    /**
     * Each refresh calls the factory; an invalidated PagingSource cannot be reused, so a new one
     * is built with the same groupId and odyhsid.
     */
    val listing: LiveData<PagingData<CommonGoods>> = Pager(
            PagingConfig(
                    pageSize = 20,
                    initialLoadSize = 20
            ),
            null
    ) {
        (if (!currentSource.invalid) currentSource else DiscountedGoodsSource(XWCApi(), groupId, odyhsid)).also {
            currentSource = it
            // postValue works from any thread, so headerData switches to the new source's header.
            currentSourceLive.postValue(it)
        }
    }.flow.cachedIn(viewModelScope).asLiveData()

    /**
     * Cart count
     */
    private val cartCountTrigger: LiveData<Pair<LocalUserInfo?, Unit?>> = combineTuple(
            mainRepo.localUserInfo, mainRepo.badgeTrigger)
    /**
     * switchMap re-queries the cart number on each trigger emission and drops the previous query's
     * LiveData.
     */
    val cartCount: LiveData<Int> = cartCountTrigger.switchMap {
        mainRepo.apiCartNum().asLiveData(context = viewModelScope.coroutineContext)
    }

    /**
     * Action cart
     */
    private val _cartRes = MutableLiveData<Resource<Pair<List<Any>, List<Any>>>>()
    /**
     * Each resource posted to _cartRes becomes a new Event holding its status and message.
     */
    val cartStatus: LiveData<Event<Pair<ResStatus, String?>>> = _cartRes.map { res -> Event(res.resStatus to res.message) }

    /**
     * Sends the cart action; the result is reported through [cartStatus]
     * and [function] runs when the action succeeds.
     */
    fun actionCart(add: CartAction.Add, function: () -> Unit) {
        viewModelScope.launch {
            // The callback runs only when the repository reports success; the outcome is posted to
            // _cartRes either way.
            if (mainRepo.actionTotalCart(add, _cartRes))
                function.invoke()
        }
    }
}
