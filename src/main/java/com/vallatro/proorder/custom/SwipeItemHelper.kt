/*
 * An ItemTouchHelper callback that lets a row be swiped left to uncover what lies behind it. It
 * moves the row by scrolling its item view, because onChildDraw does not call the default drawing.
 * Drag is off, and swipes are effectively never completed. onChildDraw keeps at most one row open:
 * currentItemView is the open row and currentDx is its scroll offset. A scroll listener,
 * registered from getMovementFlags, closes that row when the list starts being dragged.
 */
package com.vallatro.proorder.custom

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.Callback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.blankj.utilcode.util.SizeUtils

import kotlin.math.max

class SwipeItemHelper : Callback() {

    /**
     * This is set on the first frame after release, so firstBeginDx is captured once per release
     * and decides whether the row stays open.
     */
    private var firstBeginAnimate = false

    private var firstBeginDx = 0f

    private var currentItemView: View? = null
    private var currentDx = 0
    /**
     * The offset in pixels that a released row must pass to stay open, and also where an open row
     * settles.
     */
    val showDelThreshold = SizeUtils.dp2px(80f)

    private val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                firstBeginDx = 0f
                currentDx = 0
                currentItemView?.scrollTo(0, 0)
                currentItemView = null
            }
        }
    }

    /**
     * 必須重寫
     * 獲取Item容許移動進行的方向
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {

        // Removing the listener before adding it keeps a single registration, although this runs
        // for each touched row.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        val dragFlags = 0
        val swipeFlags = ItemTouchHelper.LEFT
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean

    ) {
        val itemView = viewHolder.itemView

        // A zero dX while the finger is down marks a new touch; touching a row other than the open
        // one resets the offsets.
        if (dX == 0f && isCurrentlyActive) {          //用户用手指触摸时，回复松开之前置为false
            firstBeginAnimate = false
            if (currentItemView != itemView) {      //触摸到改变｜向左｜右方向移动
                firstBeginDx = 0f
                currentDx = 0
            }
        }

        //判断是否松手
        if (!isCurrentlyActive) {
            if (!firstBeginAnimate) {
                firstBeginAnimate = true
                // Example: with a threshold of 240, currentDx 0 and a release at dX -300,
                // firstBeginDx is -300, so the row stays open. If the row is open at 240 and
                // released after dragging right to dX 100, firstBeginDx is -140, so the row
                // closes.
                firstBeginDx = -currentDx + dX
            }

            if (firstBeginDx < -showDelThreshold) {      //被移开状态
                if (currentItemView != null && currentItemView != itemView) {  //松手回弹item，同时条目未到达最终位置
                    currentItemView!!.scrollTo(0, 0)      //使之回弹
                }
                currentItemView = itemView
                // As the return animation brings dX toward 0, max holds the row at the threshold
                // instead of letting it close.
                val scrollX = max(-dX.toInt(), showDelThreshold)     //由于松手后item会向原始位置滑动，下面其他条目出来，所以相对滑动要乘以-1
                itemView.scrollTo(scrollX, 0)
                currentDx = scrollX
            } else {
                val scrollX = max(-dX.toInt(), 0)
                itemView.scrollTo(scrollX, 0)
                currentDx = scrollX
            }
        } else {   //手指按住或者说受控状态，触摸实时响应移动
            if (currentDx == 0 && -dX < 0) return                //当前没有被移开且向右移动，所以不影响
            itemView.scrollTo(-dX.toInt() + currentDx, 0)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
    }

    /**
     * This threshold and the escape velocity below cannot be reached in practice, so onSwiped
     * never removes a row. ItemTouchHelper animates each release back, and onChildDraw turns those
     * frames into the open or closed position.
     */
    override fun getSwipeThreshold(viewHolder: ViewHolder): Float {
        return Int.MAX_VALUE.toFloat()
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return Int.MAX_VALUE.toFloat()
    }

}
