/*
 * Starts payment for an order through Alipay or WeChat Pay and reports what happens through
 * LiveData events. Each path first asks the backend to sign the amount and order number. A failed
 * sign goes to payErrorResult. On success, the Alipay path runs the Alipay SDK and publishes its
 * result status, while the WeChat path builds a PayReq and hands it to WeChat. The shared
 * ParamsViewModel is asked to refresh the order list once per call.
 */
package com.vallatro.proorder.ui.pay

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.vallatro.proorder.WX
import com.vallatro.proorder.ZFB
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.PayResult
import com.vallatro.proorder.vms.BaseViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayResultViewModel : BaseViewModel() {

    //支付宝支付结果
    val zfbPayResult = MutableLiveData<Event<String>>()
    //微信支付结果
    val wxPayResult = MutableLiveData<Event<Int>>()

    val payErrorResult = MutableLiveData<Event<String>>()

    private val paramsViewModel by appViewModels<ParamsViewModel>()

    /**
     * App id from the latest successful WeChat sign. It is reset to null at the start of each
     * startPay, so an Alipay or failed call leaves it null.
     */
    var mWxAppId: String? = null

    fun startPay(
        activity : Activity,
        orderNo: String, odmoney: String,
        payStyle: Int
    ) {
        mWxAppId = null
        fetch<Unit> {
            request {
                if (payStyle == ZFB) {
                    var result = XWCApi().aliSign(odmoney, orderNo)
                    if (result.result != 0) {
                        payErrorResult.value = Event(result.errmsg ?: "支付出错")
                        paramsViewModel.refreshOrderListData()
                        // Returning here skips the refresh at the end of the block, which is why
                        // the refresh is also called just above.
                        return@request
                    }
                    // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher.
                    val aliResult = withContext(Dispatchers.IO) {
                        PayTask(activity).payV2(result.data.prestr, true)
                    }
                    val payResult = PayResult(aliResult)
                    zfbPayResult.value = Event(payResult.getResultStatus())
                } else if (payStyle == WX) {
                    var result = XWCApi().wxSign(odmoney, orderNo)
                    if (result.result != 0) {
                        payErrorResult.value = Event(result.errmsg ?: "支付出错")
                        paramsViewModel.refreshOrderListData()
                        return@request
                    }
                    val info = result.data
                    mWxAppId = info.appid
                    // The app id is registered before sendReq. sendReq only launches WeChat; the
                    // payment outcome is not returned here.
                    var wxApi = WXAPIFactory.createWXAPI(activity, null)
                    wxApi.registerApp(info.appid)
                    var req = PayReq()
                    req.appId = info.appid
                    req.partnerId = info.partnerid
                    req.prepayId = info.prepayid
                    req.nonceStr = info.noncestr
                    req.timeStamp = info.timestamp
                    req.packageValue = "Sign=WXPay"
                    req.sign = info.sign
                    wxApi.sendReq(req)
                }
                // Also runs when payStyle matches neither ZFB nor WX.
                paramsViewModel.refreshOrderListData()
            }
        }
    }
}
