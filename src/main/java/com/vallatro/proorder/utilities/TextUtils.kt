/*
 * Formats prices with a yuan prefix, masks phone numbers and guesses MIME types for uploads.
 */
package com.vallatro.proorder.utilities

import android.widget.TextView
import java.net.URLConnection

import com.blankj.utilcode.util.SpanUtils

/**
 * String的RMB金额前缀转换
 */
fun String?.withRmb(): String = if (this.isNullOrEmpty()) "" else "¥$this"

/**
 * 可设置加粗样式的RMB金额
 */
fun TextView.withSpanRmb(price: String) {
    // The yuan sign is bold at 12 sp, and the price is bold at the TextView's own size.
    SpanUtils.with(this).append("¥")
        .setBold().setFontSize(12, true)
        .append(price).setBold()
        .create()
}

/**
 * The JVM name avoids a clash with the extension withRmb, which compiles to the same signature.
 */
@JvmName("rmb")
fun withRmb(price: String?) = price.withRmb()

@JvmName("spanRmb")
fun withSpanRmb(textView: TextView, price: String) = textView.withSpanRmb(price)

/**
 * 手机号中间四位打码，如 138****5678
 */
fun String.hidePhoneNum(): String = replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")

/**
 * 按文件名猜测上传用的 MIME 类型，猜不出时为 application/octet-stream
 */
fun guessMimeType(name: String): String =
    URLConnection.getFileNameMap().getContentTypeFor(name) ?: "application/octet-stream"
