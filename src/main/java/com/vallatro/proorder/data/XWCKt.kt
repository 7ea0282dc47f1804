/*
 * Success check for XWC responses: only a result code of zero counts as success.
 */
@file:JvmName("XWCKt")

package com.vallatro.proorder.data

fun <T> XWC<T>.isOk(): Boolean = result == 0
