/*
 * Confirm button of the reason dialog: it closes the dialog, then copies willMoreInfoShow into the
 * view model's moreInfoShow.
 */
package com.vallatro.proorder.ui.refund

import android.view.View

internal class ReasonDialogConfirmListener(private val dialog: RefundFragment.ReasonDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
        dialog.fragment.refundViewModel.moreInfoShow.value = dialog.willMoreInfoShow
    }
}
