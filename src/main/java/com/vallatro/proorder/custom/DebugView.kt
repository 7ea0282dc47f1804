/*
 * Draws a red band with white text, rotated 45 degrees about the view's center; setDebugText
 * changes the text and invalidates to redraw.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

class DebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ConvertUtils.sp2px(12f).toFloat()
    }
    private var rightText: String = "Debug"

    init {
        bgPaint.color = Color.RED
        textPaint.color = Color.WHITE
    }

    fun setDebugText(text: String) {
        rightText = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.rotate(45.0f, measuredWidth * 0.5f, measuredHeight * 0.5f)
        // The band spans 0.2 to 0.5 of the height; for example, height 100 gives y 20 to 50, with
        // the text baseline at 45, inside the band.
        val textHeight = measuredHeight * 0.3f
        // Extending the band a quarter width past each side keeps the rotated ends covering the
        // view.
        canvas?.drawRect(
            -0.25f * measuredWidth,
            0.5f * measuredHeight - textHeight,
            measuredWidth * 1.25f,
            measuredHeight * 0.5f,
            bgPaint
        )
        val textWidth = textPaint.measureText(rightText)
        canvas?.drawText(
            rightText,
            (measuredWidth - textWidth) * 0.5f,
            measuredHeight * 0.45f,
            textPaint
        )
    }
}
