/*
 * Loads the goods of one order and group into orderGoodsList and totalCount when the view model is
 * built, and sends add-to-cart requests for single goods. Cart results reach observers only
 * through cartStatus, which wraps each status and message from cartRes in an Event.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.vallatro.proorder.data.GoodsArrayAfterWrap
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch
import kotlinx.coroutines.launch

class OrderGoodsListViewModel(private val orderNo: String, private val groupId: String) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()

    val orderGoodsList = MutableLiveData<List<OrderGoodsInfo>>()
    val totalCount = MutableLiveData<Int>()

    /**
     * Runs during construction, before cartRes and cartStatus below are initialized, so getAfter
     * must not read them.
     */
    init {
        getAfter()
    }

    private val cartRes = MutableLiveData<Resource<Pair<List<Any>,
            List<Any>>>>()
    val cartStatus: LiveData<Event<Pair<ResStatus?, String?>>> = Transformations.map(cartRes) {
        Event(it.resStatus to it.message)
    }

    private fun getAfter() {
        fetch<XWC<GoodsArrayAfterWrap<OrderGoodsInfo>>> {
            request {
                mainRepo.getGoodsList(orderNo,groupId)
            }
            success {
                orderGoodsList.value = it.data.dataarray
                totalCount.value = it.data.odgssum
            }
            error {
            }
        }
    }

    fun addToCart(odSid: String) {
        viewModelScope.launch {
            // cartRes is private and handed only to this repository call, so this is the one path
            // in this class by which cartStatus can change.
            mainRepo.actionTotalCart(CartAction.Add(odSid, groupId), cartRes)
        }
    }
}
