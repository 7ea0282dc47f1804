/*
 * Shows a PagedList below a fixed list of header items, with view types, holders and binding
 * resolved by a private DefaultAdapter. Adapter positions below getHeaderCount() read from
 * headerList, and higher positions are shifted down before reaching the paged list. Each
 * registered observer is wrapped in an AdapterDataObserverProxy that reads the current header
 * count, because the paged-list differ reports positions that ignore headers. The map of wrappers
 * lets unregister find the proxy that super actually holds.
 */
package com.vallatro.lib.recyclerview.adapterhelper

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class SimplePagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) : PagedListAdapter<T, SimpleHolder<Any>>(diffCallback), AdapterInterface {
    private val delegate = DefaultAdapter()
    private val headerList: ArrayList<T> = arrayListOf()
    private val observerProxies = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Any> = createViewHolderByProxy(parent, viewType)

    override fun onBindViewHolder(holder: SimpleHolder<Any>, position: Int) {
        // object may be null if place holder feature is turned on
        val item = getItem(position)!!
        bindViewHolderByProxy(item, holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Reading a paged item here counts as an access, which can make the PagedList load pages
        // near that index.
        val item = getItem(position)!!
        return getItemViewTypeByProxy(item, position)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // shift change notifications by the number of headers
        val proxy = AdapterDataObserverProxy(observer, ::getHeaderCount)
        // Remember the wrapper so that unregistering the caller's observer can find it.
        observerProxies[observer] = proxy
        super.registerAdapterDataObserver(proxy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // Removing the original would not match the registered proxy; an observer with no stored
        // proxy is passed through as it is.
        super.unregisterAdapterDataObserver(observerProxies.remove(observer) ?: observer)
    }

    fun getHeaderCount(): Int = headerList.size

    override fun getItem(position: Int): T? {
        // With headers [h0] and a paged list of 10, position 0 returns h0, position 1 returns
        // paged item 0, and position 10 returns paged item 9.
        return if (getHeaderCount() > position) headerList[position] else super.getItem(position - getHeaderCount())
    }

    override fun getItemCount(): Int {
        // super.getItemCount() is the current PagedList size, placeholders included, so one header
        // and 10 paged slots give 11.
        return super.getItemCount() + getHeaderCount()
    }

    fun setHeaderList(headers: List<T>) {
        headerList.clear()
        headerList.addAll(headers)
        // Header changes are outside the paged differ, so every row is refreshed; the argument's
        // elements are copied into headerList.
        notifyDataSetChanged()
    }

    fun addHolderInfo(holderInfo: HolderInfo<*>): SimplePagingAdapter<T> {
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
