/*
 * Builds a CouponDialog on the fragment's context, wired to a CouponLoginAction for the same
 * fragment.
 */
package com.vallatro.proorder.ui.shop.home

import com.vallatro.proorder.custom.dialog.CouponDialog

internal class CouponDialogFactory(private val fragment: ShopHomeFragment) : () -> CouponDialog {
    override fun invoke(): CouponDialog {
        return CouponDialog(fragment.requireContext(), CouponLoginAction(fragment))
    }
}
