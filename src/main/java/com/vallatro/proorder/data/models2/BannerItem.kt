package com.vallatro.proorder.data.models2

/**
 * isgpmode is a var, and a data class uses it in equals and hashCode, so changing it changes
 * equality.
 */
data class BannerItem(
    val bannersid: String,
    val sbname: String,           //sbname	String	轮播名称
    val imgpath: String,          //imgpath	String	轮播图
    val sbtype: Int,              //sbtype	Int	轮播类型
    val godsid: String,
    val groupid: String,
    val gclsid: String,
    val sbgourl: String,
    var isgpmode: Int,
)
