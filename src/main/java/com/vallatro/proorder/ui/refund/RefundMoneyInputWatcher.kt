/*
 * Cleans the refund amount as it is typed. A leading point becomes "0.", digits after the second
 * decimal are cut off, and an amount the view model rejects is replaced by maxMoney. preInput
 * keeps the last text that reached the validity check across calls.
 */
package com.vallatro.proorder.ui.refund

import android.widget.EditText
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.KtxTextWatcher
import kotlin.jvm.internal.Ref

internal class RefundMoneyInputWatcher(private val dialog: RefundFragment.RefundMoneyDialog, private val preInput: Ref.ObjectRef<String>) : Function1<KtxTextWatcher, Unit> {
    override fun invoke(it: KtxTextWatcher) {
        it.afterTextChanged {
            // A point typed first becomes "0." with the cursor after it. That setText fires this
            // callback again, and the second run passes.
            if (it.toString().indexOf(".")==0){
                dialog.findViewById<EditText>(R.id.et_money).setText("0.")
                dialog.findViewById<EditText>(R.id.et_money).setSelection(2)
                return@afterTextChanged
            }
            // Keep at most two digits after the decimal point
            var nums = 0
            if (it.toString().indexOf(".")>0){
                // nums counts the point and the digits after it, so "12.345" gives 6 - 2 = 4.
                nums = it!!.length-it.toString().indexOf(".")
            }
            // A value above 3 means more than two decimals, so "12.345" is cut to "12.34" with the
            // cursor at the end.
            if (nums>3){
                val s = it!!.toString().substring(0,it.toString().indexOf(".")+3)
                dialog.findViewById<EditText>(R.id.et_money).setText(s)
                dialog.findViewById<EditText>(R.id.et_money).setSelection(s.length)
                return@afterTextChanged
            }
            // Text that was already checked is skipped, so each distinct value is checked once.
            if (it.toString() == preInput.element) return@afterTextChanged
            preInput.element = it.toString()
            if (!dialog.fragment.refundViewModel.isInputMoneyValid(it.toString())) {
                dialog.findViewById<EditText>(R.id.et_money).setText(dialog.fragment.refundViewModel.maxMoney.toString())
                dialog.findViewById<EditText>(R.id.et_money).setSelection(dialog.fragment.refundViewModel.maxMoney.toString().length)
            }
        }
    }
}
