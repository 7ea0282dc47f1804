package com.vallatro.proorder.data

// 图片广告
data class BannerItem(val bannersid:String,
    val bannerimgpath:String,
    val sbtype:Int,
    val godsid:String,
    val gclsid:String,
    val sbname:String,
    val sbgourl:String)
