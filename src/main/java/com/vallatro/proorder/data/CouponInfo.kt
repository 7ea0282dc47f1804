/*
 * Holds five immutable strings and two integers, isyx and status.
 */
package com.vallatro.proorder.data

data class CouponInfo(
    val snname: String,
    val sndes: String,
    val snmoney: String,
    val usecondes: String,
    val snyxqdes: String,
    val isyx: Int,
    val status: Int
)
