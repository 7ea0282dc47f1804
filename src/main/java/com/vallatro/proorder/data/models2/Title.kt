/*
 * Immutable header data where toWhere is optional and defaults to null when omitted.
 */
package com.vallatro.proorder.data.models2

data class Title(
    val title: String,
    val more: String,
    //是否显示加载更多
    val showMore: Boolean,
    val toWhere: ToWhere? = null,
)
