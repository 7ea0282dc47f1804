/*
 * Describes one selectable coupon row: its id, deduction amount, selection flag and display texts.
 */
package com.vallatro.proorder.data

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CouponSelectInfo(
        //代金券id
        val couponid: String,
        //抵扣金额
        val qsmoney: String,
        //是否选择
        val issel: Int,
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
) : MultiItemEntity {
    /**
     * Always CONTENT, so multi-item adapters treat every instance as a coupon row, never a TITLE
     * header.
     */
    override fun getItemType(): Int = CONTENT
}
