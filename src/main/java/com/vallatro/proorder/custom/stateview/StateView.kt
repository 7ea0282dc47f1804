/*
 * A plain ConstraintLayout subclass with no added behavior, usable as the container a
 * StateViewProxy inflates into.
 */
package com.vallatro.proorder.custom.stateview

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class StateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
