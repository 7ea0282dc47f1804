/*
 * Sealed coupon hierarchy: Total groups a merchant's Content coupons, and diffId comes from
 * groupid or id.
 */
package com.vallatro.proorder.data.models2

//优惠卷
sealed class CouponModel(val  diffId:String){
    class Total(
        val logopath: String,    //logopath	String	商户LOGO
        val groupid: String,
        val dispname: String,
       val dataarray: List<Content>
    ):CouponModel(groupid)

    class Content(
        val snname: String,
        val sndes : String,
        val snmoney: String,
        val usecondes: String,
        val snyxqdes: String,
        val isyx : Int,
        val status: Int,
        id: String
    ):CouponModel(id){
      /**
       * Mutable copy of id; reassigning it leaves diffId unchanged.
       */
      var id = id
    }
}
