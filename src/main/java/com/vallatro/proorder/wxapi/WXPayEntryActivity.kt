/*
 * Receives the WeChat SDK's payment callback, passes the error code to PayResultViewModel and
 * closes itself. onCreate builds the IWXAPI with the view model's app id and hands the launch
 * intent to handleIntent, which calls back into onResp; onNewIntent does the same for later
 * intents, relying on api having been set in onCreate.
 */
package com.vallatro.proorder.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.ui.pay.PayResultViewModel
import com.vallatro.proorder.utilities.appViewModels
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    private val payResultViewModel by appViewModels<PayResultViewModel>()

    override fun onReq(req: BaseReq?) {
        // not do
    }

    override fun onResp(resp: BaseResp?) {
        // A null response leaves the activity open; any non-null response finishes it, even when
        // its type is not a payment.
        resp?.apply {
            if (type == ConstantsAPI.COMMAND_PAY_BY_WX) { //支付结果回调
                payResultViewModel.wxPayResult.value = Event(errCode)
            }
            finishWithNoTransition()
        }
    }

    private fun finishWithNoTransition() {
        // Zero for both animations drops the exit transition.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, payResultViewModel.mWxAppId)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }
}
