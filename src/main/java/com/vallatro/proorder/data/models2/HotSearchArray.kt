/*
 * Holds a list of HotSearch entries, plus a count and a name.
 */
package com.vallatro.proorder.data.models2

data class HotSearchArray(
    val dataarray: List<HotSearch>,
    val totalcount: Int,
    val spsfname: String
)
