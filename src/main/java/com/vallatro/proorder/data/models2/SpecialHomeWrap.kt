/*
 * Extends HomeArrayWrap<T> with three string fields fixed to empty plus a groupid that can be
 * reassigned.
 */
package com.vallatro.proorder.data.models2

class SpecialHomeWrap<T>:HomeArrayWrap<T>() {
    val odyhsid: String = ""
    val syname: String = ""
    val sydes: String = ""
    var groupid = ""
}
