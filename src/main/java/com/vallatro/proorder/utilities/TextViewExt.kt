package com.vallatro.proorder.utilities

import android.graphics.Paint
import android.widget.TextView

/**
 * Strikes the text through (an original price) and returns the view for chaining.
 */
fun TextView.middleLine(): TextView {
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    paint.isAntiAlias = true
    return this
}

@JvmName("middleLineOf")
fun middleLine(textView: TextView): TextView = textView.middleLine()
