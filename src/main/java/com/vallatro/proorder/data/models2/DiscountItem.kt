/*
 * One discount entry. selfIndex is mutable, so its position can be assigned after creation.
 */
package com.vallatro.proorder.data.models2

data class DiscountItem(
    val discountSid:String,
    val imgpath:String,
    //自己的index
    var selfIndex:Int
)
