/*
 * Generic response envelope holding an integer result code, an optional error message and a typed
 * payload.
 */
package com.vallatro.proorder.data

data class XWC<out T>(
    val result: Int,
    val errmsg: String?,
    val data: T
)
