/*
 * Cancel button of the reason dialog: it only closes it and writes nothing back.
 */
package com.vallatro.proorder.ui.refund

import android.view.View

internal class ReasonDialogDismissListener(private val dialog: RefundFragment.ReasonDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
