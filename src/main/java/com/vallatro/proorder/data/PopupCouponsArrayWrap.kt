/*
 * Generic holder pairing a typed item list with a total count, a name and an integer isshow flag.
 */
package com.vallatro.proorder.data

data class PopupCouponsArrayWrap<T>(
    val totalcount: Int,
    val dataarray: List<T>,
    val spctname: String,
    val isshow: Int
)
