/*
 * Slides its content between hidden and shown by scrolling itself: scrollY runs from minScrollY,
 * the negative height (closed), to maxScrollY, 0 (open). Touch drags, a child's nested scrolling
 * and Scroller animations stepped in computeScroll all move it through the overridden scrollTo.
 * That method clamps to the range and reports state. When a gesture ends, finishScroll snaps to
 * one end.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.ViewCompat

class DragFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var minScrollY: Int = 0
    private var maxScrollY: Int = 0
    private var state = State.CLOSE
    private val scroller: Scroller = Scroller(context)
    var lastY = 0.0f
    private var velocityTracker: VelocityTracker = VelocityTracker.obtain()
    var stateListener: ((state: State) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //最小y值
        minScrollY = -measuredHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Restores the current end after each layout; onSizeChanged has already set minScrollY, so
        // the first layout hides the content.
        if (state == State.CLOSE) {
            scrollTo(0, minScrollY)
        } else if (state == State.OPEN) {
            scrollTo(0, maxScrollY)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray?) {
        // Upward nested scrolls move the layout first, consuming all of dy while still short of
        // open; for example, scrollY -100 with dy 30 goes to -70. Once open, the child scrolls.
        if (dy > 0) {
            val slideTop = scrollY + dy
            if (slideTop < maxScrollY) {
                consumed?.let {
                    consumed[1] = dy
                }
            }
            scrollTo(0, slideTop)
        }
    }

    override fun onStopNestedScroll(child: View) {
        super.onStopNestedScroll(child)
        finishScroll()
    }

    private fun finishScroll() {
        // Example with height 900: the threshold is -300, so scrollY -400 closes and -200 opens.
        val endY = if (scrollY < minScrollY / 3) minScrollY else maxScrollY
        scroller.startScroll(0, scrollY, 0, endY - scrollY)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Downward scroll that the child could not use pulls the layout toward closed.
        scrollTo(scrollX, scrollY + dyUnconsumed)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    override fun scrollTo(x: Int, y: Int) {
        var top = y
        // Fires the listener before setting state, on every qualifying call; reaching closed is
        // reported only when moving downward and not starting from fully open.
        if (top <= minScrollY && scrollY > top && scrollY != maxScrollY) {
            stateListener?.invoke(State.CLOSE)
            state = State.CLOSE
        } else if (top >= maxScrollY) {
            stateListener?.invoke(State.OPEN)
            state = State.OPEN
        }
        // Clamp into [minScrollY, maxScrollY]
        if (top < minScrollY) {
            top = minScrollY
        } else if (top > maxScrollY) {
            top = maxScrollY
        }
        super.scrollTo(x, top)
    }

    enum class State {
        OPEN, CLOSE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches are ignored while a snap animation is still running.
        if (scroller.computeScrollOffset()) {
            return false
        }
        if (event == null) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker.clear()
                velocityTracker.addMovement(event)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker.addMovement(event)
                val dy = event.y - lastY
                lastY = event.y
                scrollTo(0, scrollY - dy.toInt())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker.addMovement(event)
                velocityTracker.computeCurrentVelocity(1000)
                // Velocity is in pixels per second after computeCurrentVelocity(1000); a fast
                // downward fling closes whatever the position.
                if (velocityTracker.yVelocity.toInt() > 1500) {
                    smoothClose()
                } else {
                    finishScroll()
                }
            }
        }
        return true
    }

    fun smoothClose() {
        // Posting runs the animation on a later main-loop pass, after any pending layout has set
        // minScrollY.
        post {
            scroller.startScroll(0, scrollY, 0, minScrollY - scrollY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    fun smoothOpen() {
        post {
            scroller.startScroll(0, scrollY, 0, maxScrollY - scrollY)
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Accepts only vertical nested scrolls, so horizontal ones pass through.
        return (nestedScrollAxes and SCROLL_AXIS_VERTICAL) != 0
    }
}
