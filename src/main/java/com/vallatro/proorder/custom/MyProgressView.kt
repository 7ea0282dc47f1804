package com.vallatro.proorder.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The loading spinner of the state pages.
 */
class MyProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
