/*
 * Holds one goods record; every field has a default, so it can be built with no arguments, and
 * prices and scores stay strings.
 */
package com.vallatro.proorder.data

data class GoodsInfo(
    val odsid: String = "",
    val odname: String = "",
    val odprice: String = "",
    val oddes: String = "",
    val odimgpath: String = "",
    val classifyid: String = "",
    val groupid: String = "",
    val dispname: String? = "",
    val logopath: String = "",
    val gpscore: String = "",
    val psfmoney: String = "",
    val isgpmode: Int = 0,
    val orprice: String = "",
    val odmark: String = "",
    val isvideo: Int = 0
)
