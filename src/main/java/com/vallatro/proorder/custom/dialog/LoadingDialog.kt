/*
 * Centered wait indicator inflated from the loading layout; the animator override returns an empty
 * animator, so it appears and disappears with no animation.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R

/**
 * 加载等待框
 */
class LoadingDialog(context: Context) : CenterPopupView(context) {
    override fun getPopupAnimator(): PopupAnimator {
        return EmptyAnimator()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }
}
