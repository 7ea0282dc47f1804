/*
 * Takes every vertical pre-scroll from a nested child and splits it between that child (the
 * target) and an inner view returned by childScrollableView. Scrolling down (dy > 0), the target
 * scrolls until it hits its bottom, then the inner view scrolls. Scrolling up, the inner view
 * scrolls until it hits its top, then the target scrolls.
 */
package com.vallatro.lib.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat

class NestedRecyclerViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent3 {
    private val TAG: String = "NestedRecyclerViewLayout"
    /**
     * Invoked on every pre-scroll; a null lambda or null result makes the downward hand-off do
     * nothing and sends every upward scroll to the target.
     */
    var childScrollableView: (() -> View?)? = null
    var parentScrollableView: (() -> View)? = null;


    /**
     * Accepts only when axes equals the vertical flag alone, so a scroll reporting both axes is
     * refused.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        return
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy > 0) { // 向下
            if (target.canScrollVertically(1)) {// 处理自己
                target.scrollBy(dx, dy);
            } else { // 交给子滚动视图处理
                this.childScrollableView?.invoke()?.scrollBy(dx, dy);
            }
            // The whole dy is reported consumed in both branches, so the child never scrolls on
            // its own; each move comes from the scrollBy calls here, and dy of 0 takes the upward
            // branch.
            consumed[1] = dy;
        } else { // 向上
            if (this.childScrollableView?.invoke()?.canScrollVertically(-1) == true) {
                // 子滚动视图支持向上
                this.childScrollableView?.invoke()?.scrollBy(dx, dy);
            } else {
                target.scrollBy(dx, dy);
            }
            consumed[1] = dy;
        }
    }


}
