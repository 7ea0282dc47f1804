package com.vallatro.proorder.ui.coupon

import androidx.fragment.app.Fragment

// The coupon list screen itself is the coupon issue's job; this is what its binding names so far.
class CouponFragment : Fragment() {

    interface Callback {
        fun toHistoryCouponsPage()
    }
}
