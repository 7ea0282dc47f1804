/*
 * Sets custom coupon drawables as the backgrounds of a row's left and right layouts, once per
 * holder. CouponBinder later recolours these drawables for each item.
 */
package com.vallatro.proorder.ui.coupon

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.models2.CouponModel

internal object CouponLayoutInit : (SimpleHolder<CouponModel.Content>) -> Unit {

    /**
     * Both backgrounds must be set before binding, because CouponBinder finds them only by their
     * drawable type.
     */
    override fun invoke(h: SimpleHolder<CouponModel.Content>) {
        (h.find<View>(R.id.left) as? ConstraintLayout)?.background =
            CouponDrawableLeft()
        (h.find<View>(R.id.right) as? ConstraintLayout)?.background =
            CouponDrawableRight()
    }
}
