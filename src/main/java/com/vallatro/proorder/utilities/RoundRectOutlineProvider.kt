/*
 * Gives a view a rounded-rectangle outline, which the view's clipping and shadow follow.
 */
package com.vallatro.proorder.utilities

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角矩形轮廓，radius 为圆角半径（像素）
 */
class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Uses the view's size at the time of the call, so the outline covers the whole view from
        // its top-left corner.
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
