/*
 * One category entry. Only isgpmode is mutable, so it can change after the entry is created.
 */
package com.vallatro.proorder.data.models2

data class CategoryItem(
    val categoryId:String,
    val categoryName:String,
    val type:Int,
    val groupid:String,
    val imgpath:String,
    //gpmode，1打包组群模式
    var isgpmode:Int
)
