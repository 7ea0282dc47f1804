/*
 * Cancel button of the pickup time dialog: it closes the dialog and leaves the stored pickup time
 * unchanged.
 */
package com.vallatro.proorder.ui.refund

import android.view.View

internal class TimeDismissListener(private val dialog: RefundFragment.TimeDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
