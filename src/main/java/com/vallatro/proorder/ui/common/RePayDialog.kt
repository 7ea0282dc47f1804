/*
 * A bottom popup offering two choices: tapping either one runs the matching caller-supplied action
 * and then closes the popup, while a third view only closes it. Both actions are fixed when the
 * popup is constructed.
 */
package com.vallatro.proorder.ui.common

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.vallatro.proorder.R

class RePayDialog(
    context: Context,
    val zfbAction: () -> Unit,
    val wxAction: () -> Unit
) : BottomPopupView(context) {

    /**
     * Slides the content in from the bottom to match the bottom popup base.
     */
    override fun getPopupAnimator(): PopupAnimator = TranslateAnimator(this.popupImplView, PopupAnimation.TranslateFromBottom)
    override fun getImplLayoutId(): Int = R.layout.dialog_repay

    override fun onCreate() {
        super.onCreate()
        this.findViewById<TextView>(R.id.zfb).setOnClickListener {
            zfbAction.invoke()
            // The popup is dismissed only after the action returns, so the action runs while the
            // popup is still showing.
            this@RePayDialog.dismiss()
        }
        this.findViewById<TextView>(R.id.wx).setOnClickListener {
            wxAction.invoke()
            this@RePayDialog.dismiss()
        }
        this.findViewById<TextView>(R.id.time_cancel).setOnClickListener {
            this@RePayDialog.dismiss()
        }
    }
}
