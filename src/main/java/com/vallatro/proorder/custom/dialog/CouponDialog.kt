/*
 * Lists coupons in a popup with a title and one confirm button. with fills the adapter and title
 * and may be called before or after the popup is created; onCreate attaches the adapter and
 * applies the stored title. Both cap the list at three 87dp rows once there are three or more
 * coupons, so longer lists scroll inside.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CouponInfo

class CouponDialog(context: Context, private val confirmAction:(()->Unit)? = null) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_coupon

    private var mTitle = ""
    private val couponAdapter = object : BaseQuickAdapter<CouponInfo,BaseViewHolder>(R.layout.item_coupon_dialog) {
        override fun convert(helper: BaseViewHolder, item: CouponInfo) {
            helper.setText(R.id.coupon_money,item.snmoney)
                .setText(R.id.use_des,item.usecondes)
                .setText(R.id.coupon_name,item.snname)
                .setText(R.id.coupon_date_range,item.snyxqdes)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv_coupon)
        rv.adapter = couponAdapter
        // The cast requires the RecyclerView's parent in dialog_coupon to be a RelativeLayout, or
        // it throws ClassCastException.
        val layoutParam:RelativeLayout.LayoutParams = rv.layoutParams as RelativeLayout.LayoutParams
        if (couponAdapter.data.size >= 3){
            // Example: five coupons give a height of three times dp2px(87), so two rows must be
            // scrolled to.
            layoutParam.height = SizeUtils.dp2px(87f) * 3
            rv.layoutParams = layoutParam
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            confirmAction?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.title).text = mTitle
    }

    fun with(titleText:String,couponsData:List<CouponInfo>):CouponDialog{
        mTitle = titleText
        findViewById<TextView>(R.id.title)?.text = titleText
        couponAdapter.setNewData(couponsData)
        findViewById<RecyclerView>(R.id.rv_coupon)?.let {
            val layoutParam:RelativeLayout.LayoutParams = it.layoutParams as RelativeLayout.LayoutParams
            if (couponAdapter.data.size >= 3){
                layoutParam.height = SizeUtils.dp2px(87f) * 3
            }else{
                // Unlike onCreate, with also resets a shorter list to WRAP_CONTENT, which undoes
                // an earlier cap.
                layoutParam.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            }
            it.layoutParams = layoutParam
        }
        return this
    }
}
