/*
 * Holds three string fields plus a mutable checked flag that starts false.
 */
package com.vallatro.proorder.data

data class ClassifyItem(
    val clsid: String,
    val clname: String,
    val climgpath: String,
    var checked: Boolean = false
)
