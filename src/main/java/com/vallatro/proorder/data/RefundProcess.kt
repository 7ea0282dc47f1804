/*
 * One entry of RefundDetail.dataarray; isSelected is an Int, not a Boolean.
 */
package com.vallatro.proorder.data

data class RefundProcess(
    val statusDescription: String,
    val time: String,
    val abstract: String,
    val isSelected: Int
)
