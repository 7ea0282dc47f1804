/*
 * Draws the right part of a coupon: a white rectangle with rounded right corners, a half-circle
 * notch cut out of the middle of the right edge, and a thin outline along the top, right and
 * bottom edges that bends into the notch. onBoundsChange builds the notch oval and the outline
 * path. draw fills the background and erases the notch inside an offscreen layer, then strokes the
 * outline over the merged result. Bounds must be set before anything is drawn.
 */
package com.vallatro.proorder.custom.mydrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.ConvertUtils

class CouponDrawableRight : Drawable() {

    //背景Paint
    private val mBgPaint: Paint = Paint().apply { color = Color.WHITE }

    //大矩形
    private var mRectF: RectF = RectF(0f, 0f, 0f, 0f)

    //半圆尺寸
    private val mHalfOvalR = ConvertUtils.dp2px(8f)

    //半圆RectF
    private var mHalfOvalRectF: RectF? = null

    //半圆Paint
    private val mHalfOvalPaint: Paint =
        Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    //边线Path
    private val mStrokePath = Path()

    //边线画笔
    private val mStrokePaint: Paint = Paint().apply {
        color = Color.parseColor("#EEEEEE")
        style = Paint.Style.STROKE
    }

    /**
     * Only the outline colour can change; the background stays white. The new colour shows on the
     * next draw.
     */
    fun setStrokeColor(strokeColor: Int) {
        this.mStrokePaint.color = strokeColor
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = bounds.right.toFloat()
        mRectF.bottom = bounds.bottom.toFloat()
        // The oval is centred on the right edge at half the height, using integer division; e.g.
        // with mHalfOvalR 16 and bounds 300 × 100 it is (284, 34, 316, 66), so only its left half
        // lies inside the bounds.
        mHalfOvalRectF = RectF(
            (bounds.right - mHalfOvalR).toFloat(),
            (bounds.bottom / 2 - mHalfOvalR).toFloat(),
            (bounds.right + mHalfOvalR).toFloat(),
            (bounds.bottom / 2 + mHalfOvalR).toFloat()
        )
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        val left = 0f
        val top = 0f
        mStrokePath.reset()
        //画左上边线
        mStrokePath.moveTo(left, top + 1)
        mStrokePath.lineTo(bounds.right - radius.toFloat(), 1f)
        //画右上角曲线
        mStrokePath.arcTo(
            (bounds.right - radius * 2).toFloat(),
            1f,
            right,
            (radius * 2).toFloat(),
            270f,
            90f,
            false
        )
        //画右边线
        mStrokePath.lineTo(right, (bounds.bottom / 2 - mHalfOvalR).toFloat())
        // Skips the notch gap: the path moves to the notch's lower end and traces the oval
        // clockwise from 90° (bottom) through 180° to 270° (top). The arc starts at the current
        // point, so arcTo adds no joining line.
        mStrokePath.moveTo(right, (bounds.bottom / 2 + mHalfOvalR).toFloat())
        mStrokePath.arcTo(
            mHalfOvalRectF!!,
            90f,
            180f,
            false
        )
        // Returns to the notch's lower end so the right edge continues downward from there, not
        // from the arc's end at the top.
        mStrokePath.moveTo(right, (bounds.bottom / 2 + mHalfOvalR).toFloat())
        mStrokePath.lineTo(right, bottom - radius)
        //画右下角曲线
        mStrokePath.arcTo(
            (bounds.right - radius * 2).toFloat(),
            (bounds.bottom - radius * 2).toFloat(),
            right,
            bottom,
            0f,
            90f,
            false
        )
        //画左下边线
        mStrokePath.lineTo(0f, bottom)
    }

    private val mBgPath: Path = Path()
    override fun draw(canvas: Canvas) {
        // The layer limits the DST_OUT erase to this drawable's own background. The arc from 90°
        // through 180° to 270° removes the half of the circle that lies inside the bounds.
        val saveCount = canvas.saveLayer(mRectF, null)
        mBgPath.reset()
        mBgPath.addRoundRect(mRectF, radii, Path.Direction.CW)
        canvas.drawPath(mBgPath, mBgPaint)
        if (mHalfOvalRectF != null) {
            canvas.drawArc(
                mHalfOvalRectF!!,
                90f,
                180f,
                true,
                mHalfOvalPaint
            )
        }
        // The stroke is drawn after the layer is merged, so the notch erase leaves it intact.
        canvas.restoreToCount(saveCount)
        canvas.drawPath(mStrokePath, mStrokePaint)
    }

    /**
     * Ignored: alpha and colour filters have no effect on what is painted.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    //圆角尺寸
    private val radius: Int = ConvertUtils.dp2px(10f)
    /**
     * Radii per corner as x, y pairs: top-left, top-right, bottom-right, bottom-left, so only the
     * right corners are rounded. radius is declared above, so it is set before this array reads
     * it.
     */
    private val radii = floatArrayOf(
        0f, 0f,
        radius.toFloat(), radius.toFloat(),
        radius.toFloat(), radius.toFloat(),
        0f, 0f
    )


}
