package com.vallatro.proorder.custom.qmui.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * QMUI's LinearLayout; the bindings only use it as a plain LinearLayout.
 */
class QMUILinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
