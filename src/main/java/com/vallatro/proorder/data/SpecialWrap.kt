/*
 * Groups a CommonGoods list with its odyhsid, syname, sydes, placeIndex and moduleName strings.
 */
package com.vallatro.proorder.data

data class SpecialWrap(val odyhsid: String,
                       val syname: String,
                       val sydes: String,
                       val dataarray: List<CommonGoods>,
                       val placeIndex: String,
                       val moduleName: String)
