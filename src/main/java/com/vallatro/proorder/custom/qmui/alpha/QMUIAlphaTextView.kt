/*
 * setPressed sets alpha to 0.5 only while the view is pressed and enabled; a release, or a press
 * on a disabled view, sets it back to 1.
 */
package com.vallatro.proorder.custom.qmui.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A view that fades while pressed.
 */
class QMUIAlphaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed && isEnabled) 0.5f else 1f
    }
}
