/*
 * One after-sale product line for the same multi-type list. It is parcelable so it can be passed
 * between screens, and isFooter decides whether it shows as a normal row or a footer.
 */
package com.vallatro.proorder.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.chad.library.adapter.base.entity.MultiItemEntity

@Parcelize
class AfterSaleItem(
        val odsid:String,
        val odname:String,
        val imgpath:String,
        val odquantity:Int,
        val odprice:String,
        val odgsmoney:String,
        val statusCode:Int,//0未申请售后  1审核中 2审核通过 3退货中 4退货完成 5已取消 6已拒绝
        val sid:String,
        var refundno:String? ="",
        var sjprice:String?,
        val sfmoney:String,
        var groupid:String,
        var orderno:String,
        val istk:Int,
        val notkdes:String,
var isFooter:Boolean = false
): MultiItemEntity,Parcelable{

    /**
     * With isFooter true this returns FOOTER (3), otherwise NORMAL (2). Because isFooter is a var,
     * the row type can change after construction.
     */
    override fun getItemType() = if(isFooter) FOOTER else NORMAL
}
