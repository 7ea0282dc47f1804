/*
 * Holds a list of ReasonItem entries with a total count and three plain strings.
 */
package com.vallatro.proorder.data

data class ReasonWrap(
    val dataarray: List<ReasonItem>,
    val totalcount: Int,
    val recname: String,
    val mono: String,
    val address: String
)
