package com.vallatro.proorder.data.models2

/**
 * isgpmode is mutable and part of equals and hashCode, so don't mutate it while the item is a hash
 * key.
 */
data class CategoryInfo(
    val   categoryId: String,    //categoryId	String	分类ID
    val   categoryName: String,            //categoryName	String	分类名称
    val    groupid: String,          //groupid	String	商户ID
    val imgpath: String,
    val categoryType: Int,           //	菜品分类
    var isgpmode: Int,
)
