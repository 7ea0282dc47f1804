package com.vallatro.proorder.utilities

import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils

/**
 * String的RMB金额前缀转换
 */
fun String?.withRmb(): String = if (this.isNullOrEmpty()) "" else "¥$this"

/**
 * 可设置加粗样式的RMB金额
 */
fun TextView.withSpanRmb(price: String) {
    // Only the ¥ sign is shrunk to 12dp; both parts are bold.
    SpanUtils.with(this).append("¥")
        .setBold().setFontSize(12, true)
        .append(price).setBold()
        .create()
}
