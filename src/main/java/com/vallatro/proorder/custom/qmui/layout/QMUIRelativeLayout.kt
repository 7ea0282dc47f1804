package com.vallatro.proorder.custom.qmui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * QMUI's RelativeLayout; the bindings only use it as a plain RelativeLayout.
 */
class QMUIRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
