/*
 * An immutable record of four strings describing one bottom tag entry and its group.
 */
package com.vallatro.proorder.data.models2

data class BottomTagItem(
    val tjcsid:String,
    val tjcname:String,
    val tjctitle:String,
    val groupid:String
)
