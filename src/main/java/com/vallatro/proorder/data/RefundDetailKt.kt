/*
 * Adds an isSuccess extension on RefundDetail; JvmName gives the Java facade class its name.
 */
@file:JvmName("RefundDetailKt")

package com.vallatro.proorder.data

fun RefundDetail.isSuccess(): Boolean {
    // True only for codes 0, 2, 4, 6 and 7; for example, 1 or 3 gives false.
    return statusCode == 0 || statusCode == 2 || statusCode == 4 || statusCode == 6 || statusCode == 7
}
