/*
 * Immutable record holding a groupid and dispname with an integer isselall value.
 */
package com.vallatro.proorder.data.models2

data class ShopHeader(
    val groupid: String,
    val dispname: String,
    val isselall: Int
)
