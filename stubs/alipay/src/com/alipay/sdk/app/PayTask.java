/*
 * Stand-in for the Alipay SDK's PayTask. Alipay is a billing service: the served SDK hands the
 * signed order to the Alipay app or its web cashier on Alipay's servers, neither of which can be
 * reached here. payV2 answers as the SDK does when the payment is left unfinished: resultStatus
 * 6001 (cancelled), so an order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("PayTask", "Alipay stand-in, order not paid: " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
