/*
 * A RecyclerView decoration that draws a copy of the current section title pinned to the top of
 * the list. The isTitle predicate picks which adapter positions count as titles. onDrawOver finds
 * the title that has scrolled above the top padding and binds it into a holder cached per view
 * type. It lays that holder out at the top, then shifts it up once the next visible title reaches
 * its bottom, so the new title appears to push the old one off. Cached holders live as long as the
 * decoration.
 */
package com.vallatro.proorder.custom

import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.withTranslation

import androidx.recyclerview.widget.RecyclerView

/**
 * isTitle gets an adapter position and its view type, and returns true when that row should stick.
 */
open class StickyHeader(private val isTitle: (position: Int, viewType: Int) -> Boolean) :
    RecyclerView.ItemDecoration() {
    private val holderCaches: SparseArray<RecyclerView.ViewHolder> = SparseArray()
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        if (adapter.itemCount == 0) return
        val currStickPos = currStickPos(parent)
        if (currStickPos == RecyclerView.NO_POSITION) return
        // Clipping keeps the pinned copy, including the part shifted upward, out of the padding
        // area.
        if (parent.clipToPadding) {
            c.clipRect(
                parent.paddingLeft, parent.paddingTop,
                parent.width - parent.paddingRight, parent.height - parent.paddingBottom
            )
        }
        val itemViewType = adapter.getItemViewType(currStickPos)
        // One holder per view type. It is rebound, then measured and laid out against the parent,
        // on every draw, so its size follows the bound content.
        var holder: RecyclerView.ViewHolder? = holderCaches.get(itemViewType)
        if (holder == null) {
            holder = adapter.createViewHolder(parent, itemViewType)
            holderCaches.put(itemViewType, holder)
        }
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, currStickPos)
        measureAndLayout(holder.itemView, parent)
        val nextStickHolder = nextStickHolder(parent, currStickPos)
        if (nextStickHolder != null) {
            val stickyBottom = holder.itemView.bottom
            val nextTitleTop = nextStickHolder.itemView.top
            // Example: a pinned bottom of 120 and a next title top of 80 give a translation of
            // -40, so the copy rises by the overlap. A next title whose top is above the parent's
            // edge causes no shift.
            if (nextTitleTop >= 0 && stickyBottom > nextTitleTop) {
                c.translate(0f, (nextTitleTop - stickyBottom).toFloat())
            }
        }
        // draw() paints at the canvas origin, so the copy is moved to where it was laid out.
        c.withTranslation(holder.itemView.left.toFloat(), holder.itemView.top.toFloat()) {
            holder.itemView.draw(this)
        }
    }

    /**
     * 布局 Header View
     */
    private fun measureAndLayout(itemView: View, parent: RecyclerView) {
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // WRAP_CONTENT uses AT_MOST with the largest size a MeasureSpec can hold, (1 shl 30) - 1,
        // so the size is in effect unbounded. MATCH_PARENT uses the parent's inner size, and any
        // other value is taken as exact pixels. Width follows the same rules.
        val hSpec = when (layoutParams.height) {
            RecyclerView.LayoutParams.WRAP_CONTENT -> {
                View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
            }
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                View.MeasureSpec.makeMeasureSpec(
                    parent.height - parent.paddingTop - parent.paddingBottom,
                    View.MeasureSpec.EXACTLY
                )
            }
            else -> {
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY)
            }
        }
        val wSpec = when (layoutParams.width) {
            RecyclerView.LayoutParams.WRAP_CONTENT -> {
                View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
            }
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                View.MeasureSpec.makeMeasureSpec(
                    parent.width - parent.paddingLeft - parent.paddingRight,
                    View.MeasureSpec.EXACTLY
                )
            }
            else -> {
                View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY)
            }
        }
        itemView.measure(wSpec, hSpec)
        // The copy is always placed at the parent's top-left padding plus its left and top
        // margins, wherever the real item is; right and bottom margins are not used.
        val left = parent.paddingLeft + layoutParams.leftMargin
        val top = layoutParams.topMargin + parent.paddingTop
        itemView.layout(left, top, left + itemView.measuredWidth, top + itemView.measuredHeight)
    }

    /**
     * 当前需要吸顶的标题的下标
     */
    private fun currStickPos(parent: RecyclerView): Int {
        // Children are walked in layout order while their top is above paddingTop, and the last
        // title among them wins. Example: with paddingTop 0, children at positions 5 (top -30), 6
        // (top -5) and 7 (top 10), and titles at 5 and 7, the loop stops at 7 and returns 5.
        val topChildView = parent.getChildAt(0)
        val topChildPosition = parent.getChildAdapterPosition(topChildView)
        val childCount = parent.childCount
        val paddingTop = parent.paddingTop
        var currStickPos = RecyclerView.NO_POSITION
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childTop = child.top
            if (childTop >= paddingTop) {
                break
            }
            val adapterPosition = parent.getChildAdapterPosition(child)
            val itemViewType = parent.adapter?.getItemViewType(adapterPosition)
                ?: throw NullPointerException()
            if (isTitle(adapterPosition, itemViewType)) {
                currStickPos = adapterPosition
            }
        }
        if (currStickPos != RecyclerView.NO_POSITION) {
            return currStickPos
        }
        // If no title has passed the top, the search goes backward from the row just before the
        // first child. It returns NO_POSITION when there is no title, and onDrawOver then draws
        // nothing.
        for (position in (topChildPosition - 1) downTo 0) {
            val itemViewType = parent.adapter?.getItemViewType(position)
                ?: throw NullPointerException()
            if (isTitle(position, itemViewType)) return position
        }
        return currStickPos
    }

    /**
     * Returns the holder of the first attached child that is a title with a position after
     * currStickPos; onDrawOver uses it to push the copy up.
     */
    private fun nextStickHolder(
        parent: RecyclerView,
        currStickPos: Int
    ): RecyclerView.ViewHolder? {
        val childCount = parent.childCount
        // A lone child is never checked, so there is no push in that case.
        if (childCount == 1) return null
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            val itemViewType = parent.adapter?.getItemViewType(pos) ?: throw NullPointerException()
            if (isTitle(pos, itemViewType) && pos > currStickPos) {
                return parent.getChildViewHolder(child)
            }
        }
        return null
    }
}
