package com.vallatro.lib.recyclerview.adapterhelper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Objects

/**
 * The delegate behind every adapter of this package: it keeps the registered [HolderInfo]s by
 * view type, picks one for each item, creates the holders and binds them.
 */
class DefaultAdapter : AdapterInterface {
    private val infoByType = LinkedHashMap<Int, HolderInfo<Any>>()

    override var onCreateError: ((DefaultAdapter, Exception, ViewGroup, Int) -> SimpleHolder<Any>)? = null
    override var onBindError: ((DefaultAdapter, Exception, SimpleHolder<Any>, Int) -> Unit)? = null
    override var onGetViewTypeError: ((DefaultAdapter, Int) -> Int)? = null

    /**
     * A view type of 0 stands for the default one, made from the data class, layout and holder
     * class, so several infos may pass 0.
     */
    private fun typeOf(info: HolderInfo<*>) =
        if (info.viewType != 0) info.viewType else Objects.hash(info.dataClass, info.layoutRes, info.holderClass)

    override fun withHolderInfo(holderInfo: HolderInfo<*>) {
        @Suppress("UNCHECKED_CAST")
        infoByType[typeOf(holderInfo)] = holderInfo as HolderInfo<Any>
    }

    /**
     * The first registered info whose data class takes the item and whose isSupport accepts it.
     * Throws NoSuchElementException when none does.
     */
    override fun getInfoByItem(item: Any): HolderInfo<Any> = infoByType.values.first {
        it.dataClass.isInstance(item) && it.isSupport?.invoke(item) != false
    }

    override fun getItemViewTypeByProxy(item: Any, position: Int): Int = try {
        typeOf(getInfoByItem(item))
    } catch (e: Exception) {
        onGetViewTypeError?.invoke(this, position) ?: throw e
    }

    override fun createViewHolderByProxy(parent: ViewGroup, viewType: Int): SimpleHolder<Any> = try {
        val info = infoByType[viewType] ?: throw IllegalStateException("no HolderInfo for view type $viewType")
        val view: View = info.onCreateView?.invoke()
            ?: LayoutInflater.from(parent.context).inflate(info.layoutRes, parent, false)
        val holder = info.holderClass?.getConstructor(View::class.java)?.newInstance(view) ?: SimpleHolder(view)
        info.onCreate?.invoke(holder)
        holder
    } catch (e: Exception) {
        onCreateError?.invoke(this, e, parent, viewType) ?: throw e
    }

    override fun bindViewHolderByProxy(item: Any, holder: SimpleHolder<Any>, position: Int) {
        try {
            holder.data = item
            getInfoByItem(item).onBind?.invoke(holder, item, position)
        } catch (e: Exception) {
            onBindError?.invoke(this, e, holder, holder.itemViewType) ?: throw e
        }
    }
}
