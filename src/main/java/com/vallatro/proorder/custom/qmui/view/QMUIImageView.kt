package com.vallatro.proorder.custom.qmui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * QMUI's AppCompatImageView; the bindings only use it as a plain AppCompatImageView.
 */
class QMUIImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
