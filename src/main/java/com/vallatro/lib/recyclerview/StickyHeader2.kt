/*
 * Draws no pixels itself; on each onDrawOver it finds the title position at or above the list's
 * top edge, then gets a cached ViewHolder for that view type, creating and measuring it once. It
 * binds the holder only when the position changes. It then places the holder's view in
 * stickyContainer, shifted up by the overlap with the next on-screen title. When no title is
 * found, resetSticky drops the header and clears the bound position.
 */
package com.vallatro.lib.recyclerview

import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration which shows the current sticky header view inside [stickyContainer].
 *
 * @param  isTitle  func which check provided position and view type is title or not
 * @param  stickyContainer where the sticky header views are held
 */
open class StickyHeader2(
    private val isTitle: (position: Int, viewType: Int) -> Boolean,
    private val stickyContainer: ViewGroup?
) : RecyclerView.ItemDecoration() {

    /**
     * Keyed by view type, so titles sharing a type reuse one holder and one view.
     */
    private val holderCaches: SparseArray<RecyclerView.ViewHolder> = SparseArray()

    /**
     * Reset to NO_POSITION by resetSticky so that the next header found is bound again.
     */
    var lastBindPos = RecyclerView.NO_POSITION
        private set
    private var lastHeaderView: View? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>? ?: return
        if (adapter.itemCount == 0) return

        val currPos = currStickPos(parent)

        if (currPos == RecyclerView.NO_POSITION) {
            resetSticky()
            return
        }

        if (parent.clipToPadding) {
            c.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom
            )
        }

        // one cached holder per view type
        val type = adapter.getItemViewType(currPos)
        var holder = holderCaches[type]
        if (holder == null) {
            holder = adapter.createViewHolder(parent, type)
            // Measured only when created; measure sets the size, while bottom below is read from
            // the view's layout in the container.
            measure(holder.itemView, parent)
            holderCaches.put(type, holder)
        }

        var translateY = 0f
        // push the current header up when the next header on screen reaches it
        val nextInRangeHeader = nextStickHolder(parent, currPos)
        if (nextInRangeHeader != null) {
            val bottom = holder.itemView.bottom
            val nextHeaderTop = nextInRangeHeader.itemView.top
            // Example: header bottom 120 and next title top 80 give translateY -40, pushing the
            // header up 40 px; once the next title's top goes above 0, no shift is applied.
            if (nextHeaderTop >= 0 && bottom > nextHeaderTop) {
                translateY = (nextHeaderTop - bottom).toFloat()
            }
        }

        if (currPos != lastBindPos && adapter.itemCount != 0) {
            adapter.bindViewHolder(holder, currPos)
            lastBindPos = currPos
        }

        addHeaderToContainer(holder.itemView, translateY)
    }

    private fun measure(itemView: View, parent: RecyclerView) {
        // Throws if the item view's layout params are not RecyclerView.LayoutParams.
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        val height = when (lp.height) {
            ViewGroup.LayoutParams.WRAP_CONTENT ->
                View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 1, View.MeasureSpec.AT_MOST)
            ViewGroup.LayoutParams.MATCH_PARENT ->
                View.MeasureSpec.makeMeasureSpec(parent.height - parent.paddingTop - parent.paddingBottom, View.MeasureSpec.EXACTLY)
            else ->
                View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
        }
        val width = when (lp.width) {
            ViewGroup.LayoutParams.WRAP_CONTENT ->
                View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 1, View.MeasureSpec.AT_MOST)
            ViewGroup.LayoutParams.MATCH_PARENT ->
                View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
            else ->
                View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
        }
        itemView.measure(width, height)
    }

    /**
     * Find current stick pos from top view
     *
     * First looks at the children scrolled above the top padding and takes the last title among them,
     * otherwise searches backwards from the first visible child, or -1 if no title is found.
     */
    private fun currStickPos(parent: RecyclerView): Int {
        var currStickTitlePos = RecyclerView.NO_POSITION
        val childCount = parent.childCount
        val parentPaddingTop = parent.paddingTop

        // Children run in layout order, so the last title whose top lies above the top padding
        // wins; the loop stops at the first child at or below it.
        for (i in 0 until childCount) {
            val itemView = parent.getChildAt(i)

            if (itemView.top >= parentPaddingTop) {
                break
            }

            val adapterPosition = parent.getChildAdapterPosition(itemView)

            // A child with no adapter position ends the scan with whatever title was found so far.
            if (adapterPosition < 0) return currStickTitlePos

            val viewType = parent.adapter!!.getItemViewType(adapterPosition)
            if (isTitle(adapterPosition, viewType)) currStickTitlePos = adapterPosition
        }

        if (currStickTitlePos != RecyclerView.NO_POSITION) return currStickTitlePos

        // Example: first child at position 7 with titles at 2 and 5 returns 5; with no earlier
        // title the result stays NO_POSITION.
        var i = parent.getChildAdapterPosition(parent.getChildAt(0)) - 1
        while (i >= 0) {
            val viewType = parent.adapter!!.getItemViewType(i)
            if (isTitle(i, viewType)) return i
            i--
        }

        return currStickTitlePos
    }

    /**
     * Use it find in screen next stick header
     */
    private fun nextStickHolder(parent: RecyclerView, currStickPos: Int): RecyclerView.ViewHolder? {
        val childCount = parent.childCount
        // With a single child on screen there is no other title to push against.
        if (childCount == 1) return null

        for (i in 0 until childCount) {
            val itemView = parent.getChildAt(i)

            val adapterPosition = parent.getChildAdapterPosition(itemView)

            if (adapterPosition < 0) return null

            val itemViewType = parent.adapter!!.getItemViewType(adapterPosition)
            if (isTitle(adapterPosition, itemViewType) && adapterPosition > currStickPos) {
                return parent.getChildViewHolder(itemView)
            }
        }

        return null
    }

    private fun addHeaderToContainer(view: View, translateY: Float) {
        // Same view as last draw: only the push-up offset is updated.
        if (lastHeaderView === view) {
            lastHeaderView?.translationY = translateY
            return
        }
        // A view still attached elsewhere, such as one whose removal resetSticky has posted, is
        // not added this draw. A newly added view gets its offset on the next draw through the
        // branch above. The new view is appended with its own width and height.
        if (view.parent == null) {
            stickyContainer?.removeView(lastHeaderView)
            stickyContainer?.let {
                it.addView(view, it.childCount, ViewGroup.LayoutParams(view.layoutParams.width, view.layoutParams.height))
            }
            this.lastHeaderView = view
        }
    }

    /**
     * Clears the bound position and removes the current header view from its parent in a posted task
     */
    fun resetSticky() {
        this.lastBindPos = RecyclerView.NO_POSITION
        lastHeaderView?.let { header ->
            val parent = header.parent as? ViewGroup ?: return@let

            // The removal runs in a later pass of the message loop, so the header keeps its parent
            // until then and addHeaderToContainer skips it while it does.
            parent.postDelayed({ parent.removeView(header) }, 0L)
        }
        // Cleared at once, so the next draw treats any header view as new.
        this.lastHeaderView = null
    }
}
