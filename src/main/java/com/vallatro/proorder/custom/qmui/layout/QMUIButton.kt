/*
 * The press fade is off by default. setChangeAlphaWhenPress turns it on, after which setPressed
 * sets alpha to 0.5 while the button is pressed and enabled and to 1 otherwise.
 */
package com.vallatro.proorder.custom.qmui.layout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that can fade while pressed.
 */
class QMUIButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {
    private var changeAlphaWhenPress = false

    fun setChangeAlphaWhenPress(change: Boolean) {
        changeAlphaWhenPress = change
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // With the flag off, alpha is left alone.
        if (changeAlphaWhenPress) alpha = if (pressed && isEnabled) 0.5f else 1f
    }
}
