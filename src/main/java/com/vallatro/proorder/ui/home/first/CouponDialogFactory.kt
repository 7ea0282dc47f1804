/*
 * Builds a CouponDialog whose callback opens the login screen when the repository reports no
 * logged-in user. When someone is logged in, the callback does nothing.
 */
package com.vallatro.proorder.ui.home.first

import android.content.Intent
import com.vallatro.proorder.custom.dialog.CouponDialog
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.ui.login.LoginActivity

class CouponDialogFactory(private val fragment: TabHomeFragment) : () -> CouponDialog {
    override fun invoke() = CouponDialog(fragment.requireContext()) {
        if (!MainRepository.instance.isLogin()) {
            // If the fragment has no attached activity, no login screen is started.
            fragment.activity?.run {
                fragment.startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }
}
