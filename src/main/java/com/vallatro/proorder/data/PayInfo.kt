/*
 * Bundles payStyle as an Int with odmoney and odNo as strings, immutably.
 */
package com.vallatro.proorder.data

data class PayInfo(
    val payStyle: Int,
    val odmoney: String,
    val odNo: String
)
