/*
 * Shows a ListAdapter's diffed list below a fixed list of header items, resolving view types,
 * holders and binding through a private DefaultAdapter. Headers take adapter positions 0 until
 * getHeaderCount(), and getItem and getItemCount place them ahead of the submitted list.
 * ListAdapter reports diff results as positions in the submitted list, so each observer
 * RecyclerView registers is wrapped in an AdapterDataObserverProxy that reads the live header
 * count. The wrapper is remembered so that it can be unregistered later.
 */
package com.vallatro.lib.recyclerview.adapterhelper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SimpleListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, SimpleHolder<Any>>(diffCallback), AdapterInterface {
    private val delegate = DefaultAdapter()
    private val headerList: ArrayList<T> = arrayListOf()
    private val observerProxies = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Any> = createViewHolderByProxy(parent, viewType)

    override fun onBindViewHolder(holder: SimpleHolder<Any>, position: Int) {
        // position counts headers and getItem maps it; !! turns T? into the Any the delegate
        // needs, so a null item throws NullPointerException. The unshifted position is what
        // reaches the delegate.
        val item = getItem(position)!!
        bindViewHolderByProxy(item, holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        return getItemViewTypeByProxy(item, position)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // shift change notifications by the number of headers
        val proxy = AdapterDataObserverProxy(observer, ::getHeaderCount)
        // Keyed by the caller's observer, since super only ever sees the proxy.
        observerProxies[observer] = proxy
        super.registerAdapterDataObserver(proxy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // super holds the proxy, not the original, so the stored proxy is removed and passed
        // instead; an observer not in the map is passed through unchanged.
        super.unregisterAdapterDataObserver(observerProxies.remove(observer) ?: observer)
    }

    fun getHeaderCount(): Int = headerList.size

    override fun getItem(position: Int): T? {
        // With headers [h0, h1] and submitted list [a, b, c], position 1 returns h1, position 2
        // returns super.getItem(0) = a, and position 4 returns c.
        return if (getHeaderCount() > position) headerList[position] else super.getItem(position - getHeaderCount())
    }

    override fun getItemCount(): Int {
        // Two headers plus three submitted items gives 5.
        return super.getItemCount() + getHeaderCount()
    }

    fun setHeaderList(headers: List<T>) {
        headerList.clear()
        headerList.addAll(headers)
        // Header changes bypass the differ, so the whole adapter is refreshed; addAll copies the
        // elements, so later changes to the argument have no effect.
        notifyDataSetChanged()
    }

    fun addHolderInfo(holderInfo: HolderInfo<*>): SimpleListAdapter<T> {
        withHolderInfo(holderInfo)
        return this
    }

    override fun bindViewHolderByProxy(item: Any, holder: SimpleHolder<Any>, position: Int) = delegate.bindViewHolderByProxy(item, holder, position)

    override fun createViewHolderByProxy(parent: ViewGroup, viewType: Int): SimpleHolder<Any> = delegate.createViewHolderByProxy(parent, viewType)

    override fun getInfoByItem(item: Any): HolderInfo<Any> = delegate.getInfoByItem(item)

    override fun getItemViewTypeByProxy(item: Any, position: Int): Int = delegate.getItemViewTypeByProxy(item, position)

    override var onBindError: ((DefaultAdapter, Exception, SimpleHolder<Any>, Int) -> Unit)?
        get() = delegate.onBindError
        set(value) {
            delegate.onBindError = value
        }
    override var onCreateError: ((DefaultAdapter, Exception, ViewGroup, viewType: Int) -> SimpleHolder<Any>)?
        get() = delegate.onCreateError
        set(value) {
            delegate.onCreateError = value
        }
    override var onGetViewTypeError: ((DefaultAdapter, position: Int) -> Int)?
        get() = delegate.onGetViewTypeError
        set(value) {
            delegate.onGetViewTypeError = value
        }

    override fun withHolderInfo(holderInfo: HolderInfo<*>) = delegate.withHolderInfo(holderInfo)
}
