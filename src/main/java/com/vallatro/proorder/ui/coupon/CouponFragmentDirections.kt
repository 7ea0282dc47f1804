/*
 * Supplies a navigation action with no arguments, from the coupon screen to the coupon history
 * screen; the class itself cannot be instantiated.
 */
package com.vallatro.proorder.ui.coupon

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class CouponFragmentDirections private constructor() {
    companion object {
        fun actionCouponFragmentToCouponHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_couponFragment_to_couponHistoryFragment)
    }
}
