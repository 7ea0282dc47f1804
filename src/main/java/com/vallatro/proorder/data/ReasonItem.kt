/*
 * A reason entry with an id and text; only isSel is mutable, so selection can change in place.
 */
package com.vallatro.proorder.data

data class ReasonItem(
    val rsid: String,
    val rsdes: String,
    val isShowCustomerInfo: Int,
    var isSel: Boolean
)
