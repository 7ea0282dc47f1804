/*
 * Handles one parsed bridge request: the constructor reads action, args and callback, and exec
 * fills in a reply by action and returns it. The testAsync action also pushes the reply to page
 * JavaScript.
 */
package com.vallatro.proorder.utilities.jsbridge

import org.json.JSONObject

class RequestHandler(private val requestData: JSONObject, private val jsBridge: XWCJsBridge) {
    private val action: String
    private val args: JSONObject
    private val callback: String
    private val responseData: JSONObject

    init {
        action = requestData.optString("action")
        args = requestData.optJSONObject("args") ?: JSONObject()
        callback = requestData.optString("callback")
        // The reply echoes callback and action so the page can match it to its request.
        responseData = JSONObject().apply {
            put("status", "")
            put("message", "")
            put("callback", callback)
            put("action", action)
        }
    }

    private var isSend = false

    fun exec(): JSONObject {
        // Unknown actions still return the reply, with empty status and message.
        when (action) {
            "testAsync" -> {
                responseData.put("value", "Jin_异步" to 12)
                // The reply is sent to the page through callJs and is also returned to the caller.
                jsBridge.callJs("AppJsBridgeRequest.Call($responseData)")
            }
            "testSync" -> {
                responseData.put("value", "Jin_同步" to 12)
            }
            else -> {
            }
        }
        return responseData
    }

}
