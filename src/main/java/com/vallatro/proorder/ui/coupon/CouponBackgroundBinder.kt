/*
 * Gives a coupon holder's left and right panels coupon-shaped drawable backgrounds, as a singleton
 * function object usable wherever a holder callback is expected.
 */
package com.vallatro.proorder.ui.coupon

import androidx.constraintlayout.widget.ConstraintLayout
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.models2.CouponModel

object CouponBackgroundBinder : (SimpleHolder<CouponModel.Content>) -> Unit {
    /**
     * Each call builds new drawables, so holders never share a background instance; a null or
     * non-ConstraintLayout lookup is skipped.
     */
    override fun invoke(h: SimpleHolder<CouponModel.Content>) {
        // Only views that really are ConstraintLayouts get the coupon backgrounds
        (h.find(R.id.left) as? ConstraintLayout)?.background = CouponDrawableLeft()
        (h.find(R.id.right) as? ConstraintLayout)?.background = CouponDrawableRight()
    }
}
