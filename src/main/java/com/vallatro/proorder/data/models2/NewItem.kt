package com.vallatro.proorder.data.models2

/**
 * A new product on the home page; prices arrive as Strings.
 */
data class NewItem(
    val odsid: String,    //odsid	String	菜品Sid
    val odname: String,            //odname	String	菜品名称
    val groupid: String,          //groupid	String	商户ID
    val odprice: String,          //odprice	String	菜品单价
    val oddes: String,
    val odimgpath :String,       //	odimgpath	String	菜品图片
    val orprice :String,         //原价
    val odmark :String,       //	odmark	String	菜品标签
    val isvideo :Int,        //isvideo	视频标签
)
