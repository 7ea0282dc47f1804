package com.vallatro.proorder.data

// 基本ip地址设置
data class BaseUrlInfo(val appaddress: String, val uploadurl: String)
