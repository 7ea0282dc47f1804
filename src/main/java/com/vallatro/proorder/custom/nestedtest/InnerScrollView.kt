/*
 * A NestedScrollView that stops its own fling as soon as a new touch goes down, by reaching its
 * private OverScroller through reflection. isTop reports whether it can still scroll up. The
 * private helpers read the scroll position or reflected fields but never scroll the view.
 */
package com.vallatro.proorder.custom.nestedtest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView

class InnerScrollView : NestedScrollView {

    /**
     * Only the two-argument constructor exists, so the view can be inflated from XML but not built
     * from a Context alone.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    /**
     * 是否滑动到顶部
     */
    private fun isScrollToTop(): Boolean {
        return scrollY == 0
    }

    /**
     *  是否滑动到底部
     */
    private fun isScrollToBottom(): Boolean {
        // The bottom is reached when scrollY plus the padded viewport height equals the first
        // child's height. For example, a 500 px viewport over a 1200 px child is at the bottom at
        // scrollY 700. A child at index 0 must exist.
        val heightOfScrollView: Int = height - paddingTop - paddingBottom
        val realMaxScrollViewY: Int = getChildAt(0).height
        val viewportBottom: Int = scrollY + heightOfScrollView
        return viewportBottom == realMaxScrollViewY
    }

    /**
     * Any lookup, read or cast failure is printed and 0 is returned, so a 0 result can also mean
     * failure.
     */
    private fun getInt(name: String): Int {
        var value = 0
        try {
            val clazz: Class<ScrollView> = ScrollView::class.java
            val declaredField = clazz.getDeclaredField(name)
            declaredField.isAccessible = true
            value = declaredField[this] as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * 处理事件
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return super.onTouchEvent(ev)
    }

    override fun computeScroll() {
        super.computeScroll()
    }

    /**
     * 事件分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Force-finishing the scroller on ACTION_DOWN halts a running fling before super
            // handles the new gesture. If reflection returned null, the ?. call skips this step.
            MotionEvent.ACTION_DOWN -> {
                //强制中止
                getScroller()?.forceFinished(true)
                "---> ${InnerScrollView::class.java.simpleName}"

            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //内部ScrollView 是否滑动到最顶部
    fun isTop(): Boolean {
        // canScrollVertically(-1) is false only when no upward scroll remains.
        return !canScrollVertically(-1)
    }


    //反射获取NestedScrollView的mScroller
    private fun getScroller(): OverScroller? {
        // Returns null when the field is missing or cannot be read, and callers must allow for
        // that.
        var scroller: OverScroller? = null
        try {
            val clazz: Class<NestedScrollView> = NestedScrollView::class.java
            val declaredField = clazz.getDeclaredField("mScroller")
            declaredField.isAccessible = true
            scroller = declaredField[this] as OverScroller
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return scroller
    }

}
