/*
 * Gson-mapped payment signing fields; the JSON key package is read into packageValue because
 * package is a Kotlin keyword.
 */
package com.vallatro.proorder.data

import com.google.gson.annotations.SerializedName

data class WxSignResult constructor(
    val appid: String,
    val noncestr: String,
    @SerializedName("package")
    val packageValue: String,
    val partnerid: String,
    val prepayid: String,
    val timestamp: String,
    val sign: String
)
