package com.vallatro.proorder.utilities

/**
 * 支付宝 PayTask.payV2 的返回结果：resultStatus 为 9000 表示支付成功
 */
class PayResult(rawResult: Map<String, String>?) {
    private val resultStatus: String = rawResult?.get("resultStatus") ?: ""

    fun getResultStatus() = resultStatus
}
