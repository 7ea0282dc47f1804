/*
 * Fills one coupon row of a list from a CouponModel.Content item, setting the amount, condition,
 * name, validity range and description texts. When isyx is 1 the row uses the main colour scheme,
 * and otherwise it uses gray. It then recolours the left and right background drawables. Those
 * drawables must already have been put in place by CouponLayoutInit.
 */
package com.vallatro.proorder.ui.coupon

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.models2.CouponModel

/**
 * The object itself is the bind callback, taking the holder, the item and its position.
 */
internal object CouponBinder :
    (SimpleHolder<CouponModel.Content>, CouponModel.Content, Int) -> Unit {

    override fun invoke(h: SimpleHolder<CouponModel.Content>, d: CouponModel.Content, i: Int) {
        (h.find<View>(R.id.coupon_money) as? TextView)?.apply {
            text = d.snmoney
            setTextColor(ColorUtils.getColor(
                if (d.isyx == 1) R.color.main_color
                else R.color.gray8c
            ))
        }

        (h.find<View>(R.id.use_des) as? TextView)?.apply {
            text = d.usecondes
            setTextColor(if (d.isyx == 1) {
                ColorUtils.getColor(R.color.main_color)
            } else {
                ColorUtils.getColor(R.color.gray8c)
            })
        }

        (h.find<View>(R.id.coupon_name) as? TextView)?.apply {
            text = d.snname
        }

        (h.find<View>(R.id.coupon_data_range) as? TextView)?.apply {
            text = d.snyxqdes
        }

        (h.find<View>(R.id.coupon_des) as? TextView)?.apply {
            text = d.sndes
            setTextColor(ColorUtils.getColor(
                if (d.isyx == 1) R.color.black26
                else R.color.gray8c
            ))
        }

        // These casts give null unless CouponLayoutInit has set these backgrounds on the holder,
        // and then the recolouring below does nothing.
        val left = (h.find<View>(R.id.left) as? ConstraintLayout)?.background as? CouponDrawableLeft
        val right = (h.find<View>(R.id.right) as? ConstraintLayout)?.background as? CouponDrawableRight

        if(d.isyx == 1){
            left?.setColor(
                Color.parseColor("#fef5f8"),
                ColorUtils.getColor(R.color.main_color_20))
            right?.setStrokeColor(ColorUtils.getColor(R.color.main_color_20))
        }else{
            left?.setColor(
                Color.parseColor("#f9f9f9"),
                ColorUtils.getColor(R.color.gray8c_20))
            right?.setStrokeColor(ColorUtils.getColor(R.color.gray8c_20))
        }


    }
}
