/*
 * Plays a fly-to-cart effect by adding a round, shadowed copy of an image view's drawable to the
 * parent. The copy moves along a curved path from the source view's centre to the centre of a
 * target rectangle, shrinking at the same time. It is removed when the animation ends. Positions
 * come from window coordinates and are written straight into the copy's translationX and
 * translationY.
 */
package com.vallatro.proorder.utilities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils

/**
 * endLoc is read as x, y, width and height, so it needs at least four entries or indexing fails.
 */
fun addToCartAnimation(rootParent: ViewGroup, originImageView: ImageView, endLoc: IntArray) {
    val size = SizeUtils.dp2px(80f)
    val radius = size / 2f

    // 1. 创建圆形图片副本
    val fakeImageView = ImageView(rootParent.context).apply {
        setImageDrawable(originImageView.drawable)
        layoutParams = ViewGroup.LayoutParams(size, size)

        // 2. 核心方法：裁剪 + 阴影
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = 30f   // 阴影
            outlineProvider = RoundRectOutlineProvider(radius) // 圆角阴影（圆形）
            clipToOutline = true // 裁剪成圆
        }
    }

    rootParent.addView(fakeImageView)

    val originLoc = IntArray(2)
    originImageView.getLocationInWindow(originLoc)

    // The radius is subtracted so the copy's centre, not its corner, lines up with the source
    // centre: origin x 100, width 200 and radius 80 give 100 + 100 - 80 = 120.
    val startX = originLoc[0] + originImageView.width / 2f - radius
    val startY = originLoc[1] + originImageView.height / 2f - radius

    // 终点
    val endX = endLoc[0] + endLoc[2] / 2f - radius
    // endLoc[3] / 2 is integer division, so an odd height such as 45 gives 22.
    val endY = endLoc[1] + endLoc[3] / 2 - radius

    val path = Path()
    path.moveTo(startX, startY)
    // The control point sits halfway across and 200 px above the start, so the copy arcs upward
    // before dropping onto the target.
    path.quadTo(
        (startX + endX) / 2, startY - 200,
        endX, endY
    )

    val pathMeasure = PathMeasure(path, false)
    val point = FloatArray(2)

    // The animated value is a distance along the curve, and getPosTan turns it into x/y, so the
    // speed is even along the path's length.
    val moveAnim = ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
        addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            pathMeasure.getPosTan(value, point, null)
            fakeImageView.translationX = point[0]
            fakeImageView.translationY = point[1]
        }
    }

    // The copy shrinks to 30% around its default centre pivot while it moves.
    val scaleAnim = ValueAnimator.ofFloat(1f, 0.3f).apply {
        addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            fakeImageView.scaleX = value
            fakeImageView.scaleY = value
        }
    }

    // Both animators share this set's 500 ms duration and linear interpolator, so the shrinking
    // stays in step with the travel.
    AnimatorSet().apply {
        playTogether(moveAnim, scaleAnim)
        duration = 500
        interpolator = LinearInterpolator()

        addListener(object : Animator.AnimatorListener {
            // Android also calls onAnimationEnd after a cancel, so the copy is removed from the
            // parent in that case too.
            override fun onAnimationEnd(animation: Animator) {
                rootParent.removeView(fakeImageView)
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        start()
    }
}

@JvmName("addToCartAnimationFrom")
fun ViewGroup.addToCartAnimation(originImageView: ImageView, endLoc: IntArray) =
    addToCartAnimation(this, originImageView, endLoc)
