package com.vallatro.proorder.data.models2

class CouponHomeWrap<T>: HomeArrayWrap<T>() {
    /**
     * Starts at 0, and only this class can change it because of the private setter.
     */
    var totalcount:Int =0
        private set
    val spctname:String = ""            //	spctname	String	商品名称
    val spctdes:String = ""        //	spctdes	String	商品描述
    val spctsid:String =""
    var groupid:String =""
}
