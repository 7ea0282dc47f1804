/*
 * onMeasure sizes the list from the first row and pads it, and the attached LinearSnapHelper pulls
 * the nearest row to the middle when scrolling ends. onScrollStateChanged then reports that row
 * once the state is idle. itemHeight, set in onMeasure, is shared with scaleChildren, which reruns
 * after every layout and every vertical scroll step.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * 滚轮选择器：列表高度为 itemCount 行，滚动停下时中间一行为选中项；
 * 其余行按离中间的距离缩小到 scale，isAlpha 时同时变淡。
 */
class PickerLayoutManager(
    context: Context,
    private val recyclerView: RecyclerView,
    orientation: Int,
    reverseLayout: Boolean,
    private val itemCount: Int,
    private val scale: Float,
    private val isAlpha: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    fun interface OnSelectedViewListener {
        fun onSelectedView(view: View?, position: Int)
    }

    private val snapHelper = LinearSnapHelper()
    private var listener: OnSelectedViewListener? = null
    private var itemHeight = 0

    fun setOnSelectedViewListener(listener: OnSelectedViewListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
    }

    /**
     * Turned off so that the onMeasure below sets the size itself.
     */
    override fun isAutoMeasureEnabled() = false

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        if (state.itemCount == 0 || itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        // Sized from the first row: itemCount rows, with padding so the first and last rows can
        // reach the middle.
        val first = recycler.getViewForPosition(0)
        measureChildWithMargins(first, 0, 0)
        itemHeight = first.measuredHeight
        // With itemCount 5 and rows 40 px high, the padding is 2 × 40 = 80 and the height is 200,
        // so row 0, lying from 80 to 120, is centred on 100.
        val padding = (itemCount - 1) / 2 * itemHeight
        // Rows scrolled into the padding stay drawn.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(0, padding, 0, padding)
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), itemHeight * itemCount)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val view = snapHelper.findSnapView(this) ?: return
        listener?.onSelectedView(view, getPosition(view))
    }

    private fun scaleChildren() {
        // Before the first measure there is no row height to divide by.
        if (itemHeight == 0) return
        val middle = height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // Distance from the middle in rows, capped at 1. With scale 0.6 and a 40 px row
            // height, a row 20 px off gets 1 − 0.4 × 0.5 = 0.8, and rows a full row away or more
            // get 0.6.
            val fraction = min(1f, abs(middle - childMiddle) / itemHeight)
            val childScale = 1f - (1f - scale) * fraction
            child.scaleX = childScale
            child.scaleY = childScale
            if (isAlpha) child.alpha = childScale
        }
    }
}
