package com.vallatro.proorder.data

// 售后订单
data class AfterSaleWrap(val orderno:String,
    val ordertime:String,
    val groupid:String,
    val logopath:String,
    val dispname:String,
    val dataarray:List<AfterSaleItem>)
