/*
 * Confirm button of the pickup time dialog: it closes the dialog, then stores
 * "currentLeft-currentRight" as pickupTime and "sddate-currentRight" as pickupTimeExact.
 */
package com.vallatro.proorder.ui.refund

import android.view.View

internal class TimeConfirmListener(private val dialog: RefundFragment.TimeDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
        dialog.fragment.refundViewModel.pickupTime.value = "${dialog.currentLeft}-${dialog.currentRight}"
        dialog.fragment.refundViewModel.pickupTimeExact = "${dialog.sddate}-${dialog.currentRight}"
    }
}
