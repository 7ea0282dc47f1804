/*
 * Every range callback shifts its positions by offset() and keeps the item count. With 2 header
 * rows, an insert of 3 items at 0 reaches the wrapped observer as an insert of 3 at 2. Callbacks
 * that carry no position pass through unchanged.
 */
package com.vallatro.lib.recyclerview.adapterhelper

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes the changes an adapter reports for its own list on to [observer], moved down by the
 * rows that come before that list (headers).
 */
class AdapterDataObserverProxy(
    private val observer: RecyclerView.AdapterDataObserver,
    private val offset: () -> Int
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = observer.onChanged()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
        observer.onItemRangeChanged(positionStart + offset(), itemCount)

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        observer.onItemRangeChanged(positionStart + offset(), itemCount, payload)

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
        observer.onItemRangeInserted(positionStart + offset(), itemCount)

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
        observer.onItemRangeRemoved(positionStart + offset(), itemCount)

    /**
     * offset() is called again on each callback, so a header count that changes later is picked
     * up. Both ends of a move get the same shift.
     */
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
        observer.onItemRangeMoved(fromPosition + offset(), toPosition + offset(), itemCount)

    override fun onStateRestorationPolicyChanged() = observer.onStateRestorationPolicyChanged()
}
