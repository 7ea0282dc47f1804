/*
 * Pairs a list of SearchShop results with a total count stored apart from the list's size.
 */
package com.vallatro.proorder.data.models2

data class GlobalSearchArray(
    val searcharray: List<SearchShop>,
    val totalcount: Int
)
