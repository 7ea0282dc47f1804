/*
 * Repeats three string fields of InvalidShopCart and leaves out its items and numbers.
 */
package com.vallatro.proorder.data.models2

data class InvalidShopHeader(
    val groupid: String,
    val dispname: String,
    val odisfwdes: String
)
