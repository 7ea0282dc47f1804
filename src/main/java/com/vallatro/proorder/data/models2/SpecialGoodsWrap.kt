/*
 * Specializes HomeArrayWrap for CommonGoods and adds string fields, of which only groupid can be
 * reassigned.
 */
package com.vallatro.proorder.data.models2

import com.vallatro.proorder.data.CommonGoods

class SpecialGoodsWrap : HomeArrayWrap<CommonGoods>() {
    val odyhsid = ""
    val syname = ""
    val sydes = ""
    var groupid = ""

}
