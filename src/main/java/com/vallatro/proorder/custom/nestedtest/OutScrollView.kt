/*
 * A NestedScrollView that takes downward scroll from a nested child before the child gets it. The
 * outer content scrolls to its end first, and only the remainder reaches the child.
 * onNestedPreScroll lets the superclass offer the scroll to this view's own parent, then
 * scrollDown moves this view by what is left and adds the amount to consumed. Upward scroll is not
 * taken in advance, so the child scrolls first and the superclass onNestedScroll handles any
 * leftover. The remaining helpers find the inner child or read and write NestedScrollView fields
 * by reflection.
 */
package com.vallatro.proorder.custom.nestedtest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.OverScroller

import androidx.core.widget.NestedScrollView

class OutScrollView : NestedScrollView {

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    private var isChildScrolling = false

    /**
     * Super runs first, then this view scrolls. scrollDown adds its share to consumed[1].
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Super first passes the scroll up to this view's parent, which may fill consumed[1]. Only
        // the remainder, dy - consumed[1], is offered to this view. A positive dy means scrolling
        // toward the end of the content.
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        if (dy > 0) {
            //外部先消耗
            scrollDown(dy - consumed[1], consumed)
        }
    }

    /**
     * 外部下滑
     */
    private fun scrollDown(dy: Int, consumed: IntArray) {
        // scrollBy is clamped to this view's scroll range, so the change in scrollY is what was
        // really taken. For example, dy 30 with 12 px left moves 12, consumed[1] grows by 12 and
        // the child gets 18.
        val nestedScrollY = scrollY
        scrollBy(0, dy)
        val nestedScrollYAfter = scrollY
        consumed[1] += nestedScrollYAfter - nestedScrollY
    }

    /**
     * 获取嵌套的子滑动View
     */
    private fun findScrollChild(): InnerScrollView? {
        // Expects the first child to be a LinearLayout; any other type makes the cast throw.
        // Scanning from the last child backward returns the lowest InnerScrollView, or null if
        // there is none.
        val content: LinearLayout = (getChildAt(0) as LinearLayout)
        for (i in content.childCount - 1 downTo 0) {
            val child: View = content.getChildAt(i)
            if (child is InnerScrollView) {
                return child
            }
        }
        return null
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        // Adds nothing to the superclass handling of the scroll the child left unconsumed.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        "---> ${OutScrollView::class.java.simpleName}"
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
        // The overload with type and consumed also defers entirely to the superclass.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    /**
     * 是否滑动到顶部
     */
    private fun isScrollTop(): Boolean {
        return scrollY == 0
    }

    /**
     * Reads the named Int field declared on NestedScrollView by reflection. Failures are printed
     * and give 0.
     */
    private fun getInt(name: String): Int {
        var value = 0
        try {
            val clazz: Class<NestedScrollView> = NestedScrollView::class.java
            val declaredField = clazz.getDeclaredField(name)
            declaredField.isAccessible = true
            value = declaredField.get(this) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Writes the named Int field on NestedScrollView by reflection. Failures are printed and leave
     * the field unchanged.
     */
    private fun setInt(name: String, value: Int) {
        try {
            val clazz: Class<NestedScrollView> = NestedScrollView::class.java
            val declaredField = clazz.getDeclaredField(name)
            declaredField.isAccessible = true
            declaredField.setInt(this, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理事件
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    override fun computeScroll() {
        super.computeScroll()
    }

    /**
     * 事件分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    private fun isScrollBottom(): Boolean {
        // True once no further downward scroll is possible.
        return !canScrollVertically(1)
    }

    /**
     * Reflective access to NestedScrollView's private mScroller. Returns null if the field cannot
     * be read.
     */
    private fun getScroller(): OverScroller? {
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
