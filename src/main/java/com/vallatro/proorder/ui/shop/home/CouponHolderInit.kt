/*
 * Holder initializer for coupon rows that does no setup, so coupon holders get no listeners here.
 */
package com.vallatro.proorder.ui.shop.home

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.CouponItem

internal object CouponHolderInit : (SimpleHolder<CouponItem>) -> Unit {

    override fun invoke(h: SimpleHolder<CouponItem>) {

    }
}
