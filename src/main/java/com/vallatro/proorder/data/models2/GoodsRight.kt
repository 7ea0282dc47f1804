/*
 * One dish entry with prices, image path and video flag; only subTitlePos and isHighLight can
 * change after construction.
 */
package com.vallatro.proorder.data.models2

data class GoodsRight(val des: String, val imgpath: String, val dishSid: String,
                      val dishName: String,
                      val odprice: String, val orprice: String, var subTitlePos: Int = 0, //表明是属于左侧第几个pos的子项
                      var isHighLight: Boolean = false, val odmark: String, val isvideo : Int
                      )
