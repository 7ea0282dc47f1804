/*
 * Wraps ShopInfo entries with a totalcount that may differ from dataarray's size.
 */
package com.vallatro.proorder.data

data class ShopInfoArrayWrap(
        val totalcount: Int,
        val dataarray:  List<ShopInfo>,
        val groupid:    String,
        val dispname:   String
)
