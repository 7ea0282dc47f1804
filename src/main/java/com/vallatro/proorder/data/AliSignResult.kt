package com.vallatro.proorder.data

// 支付宝签名
data class AliSignResult(val prestr: String)
