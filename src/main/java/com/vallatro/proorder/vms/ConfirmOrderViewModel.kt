/*
 * Holds the state of an order confirmation screen and runs its requests through fetch. Creating
 * the view model loads pre-order data at once. The caller must set addsid and a payStyle of 1 or 2
 * before getOrderNoInfo. That method checks both, then requests an order number from the remark,
 * the exact arrival time and the loaded coupon id. requestTime separately publishes pickup-time
 * choices to sdTimeInfo.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.PickupTimeWrap
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.ui.PayInfo
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast
import unnamed.Event
import unnamed.XWCApi

class ConfirmOrderViewModel : BaseViewModel() {
    internal val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    val preOrderInfo = MutableLiveData<PreOrderInfo>()
    val orderPayInfo = MutableLiveData<PayInfo>()
    val arriveTime = MutableLiveData<String>()
    /**
     * Plain, unobserved value sent as the arrival time in the order-number request.
     */
    var arriveTimeExact = ""
    val remark = MutableLiveData<String>()
    /**
     * An empty value means no address was chosen, and checkNecessaryParams stops the order.
     */
    var addsid: String = ""
    /**
     * Starts at 1, and only 1 or 2 pass the check in checkNecessaryParams.
     */
    val payStyle = MutableLiveData<Int>(1)

    init {
        getPreOrderData()
    }

    val sdTimeInfo = MutableLiveData<Event<List<PickupTimeWrap>>>()

    /**
     * With no arguments it sends an empty coupon id and isUseCp 1.
     */
    fun getPreOrderData(couponId:String = "",isUseCp:Int = 1) {
        fetch(this,PreOrderDataHandler(this,couponId,isUseCp))
    }

    private fun checkNecessaryParams(): Boolean {
        if (addsid.isEmpty()) {
            toast("请选择收货地址")
            return false
        }
        // A null payStyle fails this check too.
        if (payStyle.value != 1 && payStyle.value != 2) {
            toast("请选择支付方式")
            return false
        }
        return true
    }

    fun getOrderNoInfo() {
        if (!checkNecessaryParams()) return
        fetch(this) {
            request {
                val rm = remark.value ?: ""   //备注信息
                // The pre-order data must already be loaded, because a null value throws here.
                val cpCode = preOrderInfo.value!!.couponid //优惠券信息
                ShopRepository.getInstance()
                    .getOrderNo(addsid, arriveTimeExact, rm, cpCode)
            }
            success(OrderNoSuccessHandler(this@ConfirmOrderViewModel))
            error {
                // Result code 21307 reloads the pre-order data with the default coupon arguments.
                if (it.result == 21307) {
                    getPreOrderData()
                }
            }
            exception(orderNoExceptionHandler)
        }
    }

    fun requestTime() {
        fetch(this) {
            request {
                val xwcApi = XWCApi()
                xwcApi.requestSdTime()
            }
            success {
                sdTimeInfo.value = Event(it.data.dataarray)
            }
        }
    }
}
