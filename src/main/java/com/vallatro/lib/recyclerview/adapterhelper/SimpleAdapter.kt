/*
 * Adapts a plain in-memory List<Any> to RecyclerView, passing view-type lookup, holder creation
 * and binding for each item to a private DefaultAdapter. Callers register HolderInfo objects
 * through addHolderInfo (or withHolderInfo) and then assign list. Every assignment refreshes all
 * rows rather than diffing, and positions are plain list indexes with no headers.
 */
package com.vallatro.lib.recyclerview.adapterhelper

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SimpleAdapter(alist: List<Any> = emptyList()) : RecyclerView.Adapter<SimpleHolder<Any>>(), AdapterInterface {
    /**
     * Receives every HolderInfo and error callback; the overrides below forward to it, so this
     * adapter keeps none of that state itself.
     */
    private val delegate = DefaultAdapter()

    var list: List<Any> = alist
        set(value) {
            field = value
            // Any reassignment, even of the same list, rebinds every row; the list is held by
            // reference, so mutating it afterwards is not seen until something notifies the
            // adapter.
            notifyDataSetChanged()
        }

    /**
     * Renamed on the JVM because the list property already generates a setList(List) setter, and
     * the two would clash.
     */
    @JvmName("replaceList")
    fun setList(list: List<Any>) {
        this.list = list
    }

    override fun onBindViewHolder(holder: SimpleHolder<Any>, position: Int) {
        bindViewHolderByProxy(list[position], holder, position)
    }

    override fun getItemViewType(position: Int): Int = getItemViewTypeByProxy(list[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Any> = createViewHolderByProxy(parent, viewType)

    override fun getItemCount(): Int = list.size

    fun addHolderInfo(holderInfo: HolderInfo<*>): SimpleAdapter {
        withHolderInfo(holderInfo)
        return this
    }

    /**
     * An index outside 0 until list.size throws from the list lookup before the delegate is asked.
     */
    fun getInfoByPosition(pos: Int): HolderInfo<Any> = getInfoByItem(list[pos])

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

    /**
     * Renamed for the same reason as replaceList: onBindError's setter already compiles to
     * setOnBindError.
     */
    @JvmName("bindErrorHandler")
    fun setOnBindError(handler: ((DefaultAdapter, Exception, SimpleHolder<Any>, Int) -> Unit)?) {
        onBindError = handler
    }

    override fun withHolderInfo(holderInfo: HolderInfo<*>) = delegate.withHolderInfo(holderInfo)
}

/**
 * SimpleAdapter<T>(list): the typed form some screens write; the adapter itself takes any item.
 */
fun <T : Any> SimpleAdapter(list: List<T> = emptyList()) = SimpleAdapter(alist = list)
