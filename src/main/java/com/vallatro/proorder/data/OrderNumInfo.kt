/*
 * Groups three Int fields, wtrecesum, wtpaysum and afsalesum, into one immutable value.
 */
package com.vallatro.proorder.data

data class OrderNumInfo(
    val wtrecesum: Int,
    val wtpaysum: Int,
    val afsalesum: Int
)
