/*
 * Bundles two ArrayWrap collections of CouponSelectInfo entries for an order.
 */
package com.vallatro.proorder.data

data class CouponOrderInfo(val dataky: ArrayWrap<CouponSelectInfo>, val databky: ArrayWrap<CouponSelectInfo>)
