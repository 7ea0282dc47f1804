/*
 * Confirm button of the refund amount dialog: it rejects an empty amount or "0" with a toast,
 * otherwise clears totalSelected and hands the entered text to getRefundMoney.
 */
package com.vallatro.proorder.ui.refund

import android.view.View
import android.widget.EditText
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.toast

internal class RefundMoneyConfirmListener(private val dialog: RefundFragment.RefundMoneyDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Only the exact string "0" is refused here, so entries such as "0.00" still pass on.
        if (dialog.findViewById<EditText>(R.id.et_money).text.isNullOrEmpty() || dialog.findViewById<EditText>(R.id.et_money).text.toString() == "0")
            toast("输入金额不能为0")
        else {
            dialog.fragment.refundViewModel.totalSelected.value = false
            dialog.findViewById<EditText>(R.id.et_money).let {
                // The dialog closes only when getRefundMoney calls back.
                dialog.fragment.refundViewModel.getRefundMoney(it.text.toString()) {
                    dialog.dismiss()
                }
            }
        }
    }
}
