package com.vallatro.proorder.custom.qmui.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * QMUI's ConstraintLayout; the bindings only use it as a plain ConstraintLayout.
 */
class QMUIConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
