/*
 * Backs an order-filling screen: it loads pre-order details when created, and reloads them
 * whenever the address or coupon changes. All of this runs through one shared query object, which
 * each successful load overwrites with the server's coupon and address IDs. Placing an order first
 * validates the address and payment style. It then requests an order number and publishes a
 * PayInfo built from the payment style, the last loaded amount and that number. Delivery time
 * options are fetched separately on demand.
 */
package com.vallatro.proorder.ui.fillorder

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.OrderNoInfo
import com.vallatro.proorder.data.PayInfo
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseViewModel

/**
 * groupId is fixed for the view model's life and is sent with every request it makes.
 */
class FillOrderViewModel(private val groupId: String) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()

    val preOrderInfo = MutableLiveData<PreOrderInfo>()

    val orderPayInfo = MutableLiveData<PayInfo>()
    val arriveTimeFriendly = MutableLiveData<String>()
    /**
     * Filled from the response's sdtime on each load, and sent as the order's time in
     * getOrderNoInfo.
     */
    var arriveTimeExact = ""
    val remark = MutableLiveData<String>()

    /**
     * 支付方式：支付宝1，微信2
     */
    val payStyle = MutableLiveData(ZFB)

    /**
     * Starts with empty couponId and addSid and isUseCp 1, so the first load sends no address or
     * coupon.
     */
    private val preInfoQuery = PreInfoQuery()

    init {
        getPageInfo()
    }

    fun changeAddress(address: AddressItem) {
        preInfoQuery.addSid = address.addsid
        getPageInfo()
    }

    fun changeCoupon(couponId: String, isUseCp: Int) {
        preInfoQuery.couponId = couponId
        preInfoQuery.isUseCp = isUseCp
        getPageInfo()
    }


    /**
     * Each call starts a new request, so a quick address change followed by a coupon change issues
     * two loads.
     */
    private fun getPageInfo() {
        fetch<XWC<PreOrderInfo>> {
            request {
                mainRepo.getPreOrderInfo(
                    preInfoQuery.couponId,
                    preInfoQuery.isUseCp,
                    preInfoQuery.addSid,
                    groupId,
                )
            }
            success {
                preOrderInfo.value = it.data
                arriveTimeFriendly.value = it.data.sdstime
                arriveTimeExact = it.data.sdtime

                // Writing the server's IDs back means a server-chosen address can satisfy
                // checkNecessaryParams without the user picking one.
                preInfoQuery.couponId = it.data.couponid
                preInfoQuery.addSid = it.data.addsid
            }
            error {
                it.result
            }
        }
    }


    fun getOrderNoInfo() {
        if (!checkNecessaryParams()) {
            return
        }

        fetch<XWC<OrderNoInfo>> {
            request {
                mainRepo.getOrderNo(
                    preInfoQuery.addSid,
                    arriveTimeExact,
                    remark.value ?: "",
                    preInfoQuery.couponId,
                    groupId,
                )
            }
            success {
                mainRepo.badgeRefresh()
                // The amount comes from whatever preOrderInfo holds when this succeeds.
                orderPayInfo.value = PayInfo(payStyle.value!!, preOrderInfo.value!!.odmoney, it.data.orderno)
            }
            error {
            }
            exception {
                toast("未知异常")
            }
        }
    }

    private fun checkNecessaryParams(): Boolean {
        // An empty addSid means neither the user nor a load has supplied an address.
        if (preInfoQuery.addSid.isEmpty()) {
            toast("请选择收货地址")
            return false
        }
        // Any value other than the two constants, including null, blocks the order.
        if (payStyle.value != ZFB && payStyle.value != WX) {
            toast("请选择支付方式")
            return false
        }
        return true
    }

    companion object {
        const val ZFB = 1
        const val WX = 2

        /**
         * 预下单页面的查询参数
         */
        data class PreInfoQuery(
            var couponId: String = "",
            var isUseCp: Int = 1,
            var addSid: String = ""
        )
    }

    fun requestTime() {
        fetch<XWC<ArrayWrap<PickupTimeWrap>>> {
            request {
                XWCApi().requestSdTime(groupId)
            }
            success {
                // Each success posts a new Event wrapping the list.
                sdTimeInfo.value = Event(it.data.dataarray)
            }
        }

    }

    /**
     * Property initializers and init run in declaration order, so this field is still unset while
     * init runs; init only calls getPageInfo, which never touches it.
     */
    val sdTimeInfo = MutableLiveData<Event<List<PickupTimeWrap>>>()
}
