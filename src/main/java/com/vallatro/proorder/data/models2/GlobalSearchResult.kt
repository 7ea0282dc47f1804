/*
 * Holds one search result's fields; all are strings except isvideo, which is an Int.
 */
package com.vallatro.proorder.data.models2

data class GlobalSearchResult(
    val odsid: String,
    val odimgpath: String,
    val odname: String,
    val oddes: String,
    val odprice: String,
    val groupid: String,
    val dispname: String,
    val orprice: String,
    val odmark: String,
    val isvideo: Int
)
