/*
 * Draws the left part of a coupon: a filled rectangle with rounded left corners, a half-circle
 * notch cut out of the middle of the left edge, and a thin outline along the bottom, left and top
 * edges that bends around the notch. onBoundsChange builds the notch oval and the outline path
 * from the bounds, and draw reuses them, so nothing appears until bounds are set. The notch is
 * erased inside an offscreen layer, and the outline is stroked on top afterwards.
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

class CouponDrawableLeft @JvmOverloads constructor(bgColor: Int = Color.parseColor("#fcf3f8")) :
    Drawable() {

    //背景Paint
    private val mBgPaint: Paint = Paint().apply { color = bgColor }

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
     * Changes both paints in place; nothing here invalidates the drawable, so the new colours show
     * on the next draw.
     */
    fun setColor(bgColor: Int, strokeColor: Int) {
        this.mBgPaint.color = bgColor
        this.mStrokePaint.color = strokeColor
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        //设置大矩形的尺寸（不包含边框大小）
        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = bounds.right.toFloat()
        mRectF.bottom = bounds.bottom.toFloat()
        // The oval is centred on the left edge (x = 0) at half the height, using integer division;
        // e.g. with mHalfOvalR 16 and bounds 300 × 100 it is (-16, 34, 16, 66), so only its right
        // half lies inside the bounds.
        mHalfOvalRectF = RectF(
            (-mHalfOvalR).toFloat(),
            (bounds.bottom / 2 - mHalfOvalR).toFloat(),
            mHalfOvalR.toFloat(),
            (bounds.bottom / 2 + mHalfOvalR).toFloat()
        )
        mStrokePath.reset()
        //画下边线
        mStrokePath.moveTo(bounds.right.toFloat(), bounds.bottom - 1f)
        mStrokePath.lineTo(radius.toFloat(), (bounds.bottom - 1).toFloat())
        //画左下角
        mStrokePath.arcTo(
            0f,
            (bounds.bottom - radius * 2).toFloat(),
            (radius * 2).toFloat(),
            (bounds.bottom - 1).toFloat(),
            90f,
            90f,
            false
        )
        //画左边线
        mStrokePath.lineTo(1f, (bounds.bottom / 2 + mHalfOvalR).toFloat())
        // The outline breaks at the notch: the left edge stops at the notch's lower end, then the
        // path jumps to its upper end and traces the arc clockwise from 270° (top) to 90°
        // (bottom). arcTo does not force a move here, so it first adds a 1 px line from x = 1 to
        // the arc start at x = 0.
        mStrokePath.moveTo(1f, (bounds.bottom / 2 - mHalfOvalR).toFloat())
        mStrokePath.arcTo(
            mHalfOvalRectF!!,
            270f,
            180f,
            false
        )
        // Jumps back to the notch's upper end so the left edge continues upward from there, not
        // from the arc's end at the bottom.
        mStrokePath.moveTo(1f, (bounds.bottom / 2 - mHalfOvalR).toFloat())
        //画左边线
        mStrokePath.lineTo(1f, radius.toFloat())
        //画左上角
        mStrokePath.arcTo(
            1f, 1f, (radius * 2).toFloat(), (radius * 2).toFloat(), 180f, 90f, false
        )
        //画上边线
        mStrokePath.lineTo(bounds.right.toFloat(), 1f)
    }

    private val mBgPath: Path = Path()
    override fun draw(canvas: Canvas) {
        // The layer lets the DST_OUT half-circle clear only the background just drawn; without it
        // the notch would also erase whatever lies under the drawable. Before onBoundsChange runs,
        // mRectF is empty, the oval is null and the path is empty, so nothing is drawn.
        val saveCount = canvas.saveLayer(mRectF, null)
        mBgPath.reset()
        mBgPath.addRoundRect(mRectF, radii, Path.Direction.CW)
        canvas.drawPath(mBgPath, mBgPaint)
        if (mHalfOvalRectF != null) {
            canvas.drawArc(
                mHalfOvalRectF!!,
                270f,
                180f,
                true,
                mHalfOvalPaint
            )
        }
        // The outline is stroked after the layer is merged, so the erase does not touch it and it
        // stays visible along the notch edge.
        canvas.restoreToCount(saveCount)
        canvas.drawPath(mStrokePath, mStrokePaint)
    }

    /**
     * Alpha and colour filter requests are ignored, so neither changes what draw paints.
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
     * left corners are rounded. radius must stay declared above this array; if the array came
     * first, it would read radius as 0.
     */
    private val radii = floatArrayOf(
        radius.toFloat(), radius.toFloat(),
        0f, 0f,
        0f, 0f,
        radius.toFloat(), radius.toFloat()
    )

}
