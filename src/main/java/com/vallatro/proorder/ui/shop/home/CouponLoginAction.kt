/*
 * Action handed to the coupon dialog: a logged-out user is sent to LoginActivity, and for a
 * logged-in user it does nothing.
 */
package com.vallatro.proorder.ui.shop.home

import android.content.Intent
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.login.LoginActivity

internal class CouponLoginAction(private val fragment: ShopHomeFragment) : () -> Unit {
    override fun invoke() {
        if (!MainRepository.getInstance().isLogin()) {
            // When the fragment is detached, activity is null and no screen is started.
            fragment.activity?.let {
                fragment.startActivity(
                    Intent(
                        it,
                        LoginActivity::class.java
                    )
                )
            }
        }
    }
}
