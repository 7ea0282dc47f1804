/*
 * Cancel button of the refund amount dialog: it just closes it and ignores the entered amount.
 */
package com.vallatro.proorder.ui.refund

import android.view.View

internal class RefundMoneyDismissListener(private val dialog: RefundFragment.RefundMoneyDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
