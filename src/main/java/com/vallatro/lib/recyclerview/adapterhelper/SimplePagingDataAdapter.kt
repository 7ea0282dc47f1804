/*
 * Binds PagingData items to RecyclerView, handing each item to a private DefaultAdapter for view
 * type, holder creation and binding. It keeps no header list, and PagingDataAdapter's getItem is
 * final, so adapter positions are item indexes directly. Observers are not wrapped, because no
 * position shift is needed.
 */
package com.vallatro.lib.recyclerview.adapterhelper

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

class SimplePagingDataAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) : PagingDataAdapter<T, SimpleHolder<Any>>(diffCallback), AdapterInterface {
    private val delegate = DefaultAdapter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Any> = createViewHolderByProxy(parent, viewType)

    override fun onBindViewHolder(holder: SimpleHolder<Any>, position: Int) {
        // object may be null if place holder feature is turned on
        val item = getItem(position)!!
        bindViewHolderByProxy(item, holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is resolved from the item itself, so this lookup also counts as an access
        // for loading.
        val item = getItem(position)!!
        return getItemViewTypeByProxy(item, position)
    }

    fun getInfoByPosition(position: Int): HolderInfo<Any> {
        // Uses getItem rather than peek, so this lookup also counts as an access that can start
        // loading, and a placeholder position throws.
        val item = getItem(position)!!
        return getInfoByItem(item)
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
