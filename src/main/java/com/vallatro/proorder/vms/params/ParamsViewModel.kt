/*
 * Holds LiveData channels that pass values between screens, each wrapped in an Event: a remark, a
 * String-Int pair, a chosen AddressItem or PoiItem, three address name strings, and refresh flags
 * for order and refund lists.
 */
package com.vallatro.proorder.vms.params

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amap.api.services.core.PoiItem
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.event.Event
import kotlin.Pair
import kotlin.Triple

class ParamsViewModel : ViewModel(){

    val confirmOrderRemark = MutableLiveData<Event<String>>()
    val useCpInfo = MutableLiveData<Event<Pair<String, Int>>>()
    val addressSelectChannel = MutableLiveData<Event<AddressItem>>()
    val poiItemChannel = MutableLiveData<Event<PoiItem>>()
    val addressEditAddressName = MutableLiveData<Event<Triple<String, String, String>>>()

    val receiveRefresh = MutableLiveData<Event<Boolean>>()
    val totalRefresh = MutableLiveData<Event<Boolean>>()
    val payRefresh = MutableLiveData<Event<Boolean>>()

    val refundTotalRefresh = MutableLiveData<Event<Boolean>>()
    val refundRecordRefresh = MutableLiveData<Event<Boolean>>()

    /**
     * Sets value directly, so it must run on the main thread; the total, receive and pay channels
     * each get true, in that order.
     */
    fun refreshOrderListData() {
        totalRefresh.value = Event(true)
        receiveRefresh.value = Event(true)
        payRefresh.value = Event(true)
    }

    fun refreshRefundListData() {
        refundRecordRefresh.value = Event(true)
        refundTotalRefresh.value = Event(true)
    }

}
