/*
 * Connects a WebView to page JavaScript in both directions. Page calls to request are parsed into
 * a RequestHandler, and callJs runs script back in the page.
 */
package com.vallatro.proorder.utilities.jsbridge

import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.vallatro.proorder.utilities.toast
import org.json.JSONObject

class XWCJsBridge(val webView: WebView) {

    init {
        // Registering in the constructor exposes JsObject to the page as XWCJsBridge.request.
        webView.addJavascriptInterface(JsObject(), JsBridgeName)
    }

    /**
     * 这里是暴露给js端调用的对象
     */
    inner class JsObject {

        /**
         * js端只能把javascript 方法：request(jsonObject);绑定到这里到JsBridgeName哪个命名空间
         * */
        @JavascriptInterface
        fun request(requestStr: String): String {
            toast(requestStr)
            val requestData = try {
                JSONObject(requestStr)
            } catch (e: Exception) {
                // Bad JSON returns an error reply to JavaScript instead of throwing across the
                // bridge.
                return JSONObject().apply {
                    try {
                        put("status", "")
                        put("message", "请求数据json无效:${e.message}")
                    } catch (e: Exception) {
                    }
                }.toString()
            }

            return RequestHandler(requestData, this@XWCJsBridge).exec().toString()
        }
    }

    fun callJs(code: String) {
        // Posting moves the call onto the WebView's thread, because JavascriptInterface methods
        // are called on a different thread.
        webView.post {
            // evaluateJavascript needs API 19; older versions load a javascript: URL instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(code, null)
            } else {
                webView.loadUrl("javascript:$code")
            }

        }
    }

    companion object {

        const val JsBridgeName = "XWCJsBridge"//android 对象注册到前端js的命名空间
        const val JsName = "AppJsBridgeRequest"//前端js异步回调命名空间
    }
}
