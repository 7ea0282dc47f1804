/*
 * Copies selected shop cart fields into smaller models; Java sees these functions under the class
 * name TotalCartKt.
 */
@file:JvmName("TotalCartKt")

package com.vallatro.proorder.data.models2

/* ---------- 扩展函数 ---------- */
fun ValidShopCart.toShopHeader(): ShopHeader =
    ShopHeader(groupid, dispname, isselall)

fun ValidShopCart.toShopPayDetail(): ShopPayDetail =
    ShopPayDetail(bzfmoney, psfmoney, ptyhfmoney, mjfmoney)

/**
 * All ten values are passed by position, so their order must match ShopPayTotal's constructor.
 */
fun ValidShopCart.toShopPayTotal(): ShopPayTotal =
    ShopPayTotal(selmoney, yyhmoney, groupid, isClick, btnColour, spisqs, spisbx, clnamedes, clsid, noqsmoneydes)

fun InvalidShopCart.toInvalidShopHeader(): InvalidShopHeader =
    InvalidShopHeader(groupid, dispname, odisfwdes)
