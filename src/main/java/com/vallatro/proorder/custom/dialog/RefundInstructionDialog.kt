/*
 * Bottom sheet that shows the refund instructions from its layout. The confirm button and the
 * close icon both only dismiss it, and the button fades while pressed.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.qmui.layout.QMUIButton

class RefundInstructionDialog(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_refund_instruction
    }


    override fun onCreate() {
        super.onCreate()

        findViewById<QMUIButton>(R.id.confirm).setOnClickListener {
            dismiss()
        }
        findViewById<QMUIButton>(R.id.confirm).setChangeAlphaWhenPress(true)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
