/*
 * Loads the coupon list for the given couponId and groupId as soon as the view model is built, and
 * flattens it into one list of multi-type entities for an adapter. The response carries two
 * groups, dataky and databky, and each is turned into a header followed by its coupons.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.data.CouponOrderInfo
import com.vallatro.proorder.data.CouponSelectTitle
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.utilities.fetch

class CouponSelectViewModel(val couponId:String,val groupId:String) : BaseViewModel() {
    val couponSelectLiveData : MutableLiveData<List<MultiItemEntity>> = MutableLiveData()

    init {
        requestCouponOrder()
    }

    fun requestCouponOrder(){
        fetch<XWC<CouponOrderInfo>> {
            request {
                XWCApi().getOrderCouponsList(couponId,groupId)
            }

            success {
                val list = ArrayList<MultiItemEntity>()
                // A group with totalcount 0 adds nothing, but the header count uses
                // dataarray.size, so totalcount 5 with 3 items returned shows (3).
                if(it.data.dataky.totalcount != 0){
                    list.add(CouponSelectTitle("可用优惠券","(${it.data.dataky.dataarray.size})张"))
                    list.addAll(it.data.dataky.dataarray)
                }

                if(it.data.databky.totalcount != 0){
                    list.add(CouponSelectTitle("不可用优惠券","(${it.data.databky.dataarray.size})张"))
                    list.addAll(it.data.databky.dataarray)
                }
                // When both groups are empty, an empty list is still posted, so observers are not
                // left without a value.
                couponSelectLiveData.value = list
            }
        }
    }

}
