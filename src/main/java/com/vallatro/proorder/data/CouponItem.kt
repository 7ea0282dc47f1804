/*
 * Holds one voucher's display texts: name, usage condition, face value, summary and validity.
 */
package com.vallatro.proorder.data

data class CouponItem(
        //代金券名称
        val snname: String,
        //使用条件新增
        val sndes: String,
        //面额
        val snmoney: String,
        //一句话描述
        val usecondes: String,
        //有效期描述
        val snyxqdes: String
)
