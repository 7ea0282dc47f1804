/*
 * Extends a paged list adapter so that fixed header rows come before the paged items and fixed
 * footer rows come after them. Registered infos are indexed by view type. getItemViewType resolves
 * each position to an info, onCreateViewHolder inflates that info's layout and builds its holder
 * by reflection, and onBindViewHolder feeds the holder either header data or the paged item.
 * Failures in these three steps can be sent to the nullable error callbacks instead of being
 * thrown.
 */
package com.vallatro.lib.recyclerview

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class SimplePagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>)
    : PagedListAdapter<T, SimpleHolder<Any>>(diffCallback) {
    // (adapter, exception, parent, viewType) -> holder, or null to rethrow
    var onCreateError: ((SimplePagingAdapter<T>, Exception, ViewGroup, Int) -> SimpleHolder<Any>?)? = null
    // (adapter, exception, holder, position), null result rethrows
    var onBindError: ((SimplePagingAdapter<T>, Exception, SimpleHolder<Any>, Int) -> Unit?)? = null
    // (adapter, position) -> viewType
    var onGetViewTypeError: ((SimplePagingAdapter<T>, Int) -> Int?)? = null

    /**
     * Content infos are grouped by the exact data class they were registered for, and within one
     * list, registration order decides which info is tried first.
     */
    private val holderInfoByDataClass = HashMap<Class<Any>, MutableList<ContentInfo<Any>>>()
    private val headerInfoList = ArrayList<HeaderInfo<Any>>()
    private val footerInfoList = ArrayList<FooterInfo<Any>>()
    /**
     * SparseArray.append with an existing key replaces the value, so a later info with the same
     * viewType takes over holder creation and binding while the earlier one stays in its list.
     */
    private val infoByType = SparseArray<BaseInfo<Any>>()
    /**
     * This list stays empty until refreshHeaderData supplies one entry per header, and until then
     * header rows are left unbound.
     */
    private val headerDataList = ArrayList<Any>()
    /**
     * Maps each caller's observer to the wrapper actually registered, so unregistering with the
     * caller's object removes the wrapper.
     */
    private val observerProxies = HashMap<RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>()

    /**
     * Infos that are none of the three kinds are ignored, and the adapter is returned so
     * registrations can be chained.
     */
    fun addHolderInfo(holderInfo: BaseInfo<*>): SimplePagingAdapter<T> {
        if (holderInfo is ContentInfo<*>) {
            holderInfo as ContentInfo<Any>
            holderInfoByDataClass.getOrPut(holderInfo.dataClass) { ArrayList() }
                .add(holderInfo)
            infoByType.append(holderInfo.viewType, holderInfo)
        } else if (holderInfo is HeaderInfo<*>) {
            holderInfo as HeaderInfo<Any>
            headerInfoList.add(holderInfo)
            infoByType.append(holderInfo.viewType, holderInfo)
        } else if (holderInfo is FooterInfo<*>) {
            holderInfo as FooterInfo<Any>
            footerInfoList.add(holderInfo)
            infoByType.append(holderInfo.viewType, holderInfo)
        }
        return this
    }

    /**
     * For example, 2 headers, 5 paged items and 1 footer give 8 rows.
     */
    override fun getItemCount() = super.getItemCount() + headerInfoList.size + footerInfoList.size

    override fun getItemViewType(position: Int): Int {
        // Falls back to onGetViewTypeError when no info matches, such as for a null placeholder
        // item. If that callback is missing or returns null, an IllegalArgumentException is
        // thrown.
        val viewType = getInfoByPosition(position)?.viewType
            ?: onGetViewTypeError?.invoke(this, position)
        requireNotNull(viewType) { "Unsupported data: " + getContentItem(position) }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleHolder<Any> {
        return try {
            val info = requireNotNull(infoByType[viewType]) { "Unknown viewType: $viewType" }
            val itemView = LayoutInflater.from(parent.context).inflate(info.layoutRes, parent, false)
            // The holder class needs a public constructor taking a single View. Otherwise the
            // reflective call throws and the error goes to onCreateError.
            val holderClass = info.holderClass ?: SimpleHolder::class.java
            (holderClass.getConstructor(View::class.java)
                .newInstance(itemView) as SimpleHolder<Any>)
                .apply {
                    info.onCreate?.invoke(this)
                }
        } catch (e: Exception) {
            // A null result, or no callback at all, rethrows the original exception.
            onCreateError?.invoke(this, e, parent, viewType) ?: throw e
        }
    }

    override fun onBindViewHolder(holder: SimpleHolder<Any>, position: Int) {
        try {
            if (position < headerInfoList.size) {
                val data = headerDataList.getOrNull(position)
                    ?: return
                holder.bind(data)
                // The info is looked up by the holder's own view type, which was fixed when the
                // holder was created.
                infoByType[holder.itemViewType]?.onBind?.invoke(holder, data, position)
            } else if (position < itemCount - footerInfoList.size) {
                // A null placeholder item makes this cast throw, which routes the error to
                // onBindError.
                val data = getContentItem(position) as Any
                holder.bind(data)
                infoByType[holder.itemViewType]?.onBind?.invoke(holder, data, position)
            }
        } catch (e: Exception) {
            onBindError?.invoke(this, e, holder, position) ?: throw e
        }
    }

    private fun getInfoByPosition(position: Int): BaseInfo<Any>? {
        if (position < headerInfoList.size) {
            return headerInfoList[position]
        }
        // footers follow the paged content
        val footerStart = itemCount - footerInfoList.size
        // With 2 headers, 5 items and 1 footer, footerStart is 7, so position 7 is footer 0 and
        // position 3 reads paged item 1.
        if (position >= footerStart) {
            return footerInfoList[position - footerStart]
        }

        val item = getContentItem(position)
            ?: return null
        // An exact-class list with no supporting info yields null without trying supertypes. Among
        // several matching supertypes, HashMap iteration order decides which single list is
        // searched.
        val cls = item.javaClass as Class<Any>
        // exact data class first, otherwise any registered supertype
        return (holderInfoByDataClass[cls]
            ?: holderInfoByDataClass.entries.find { (key) -> key.isAssignableFrom(cls) }?.value)
            ?.find { it.isSupport(item) }
    }

    private fun getContentItem(position: Int): T? = getItem(position - headerInfoList.size)

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The header count is captured at registration, so headers added afterwards are not
        // reflected in this proxy.
        val proxy = AdapterDataObserverProxy(observer, headerInfoList.size)
        observerProxies[observer] = proxy
        super.registerAdapterDataObserver(proxy)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observerProxies.remove(observer) ?: observer)
    }

    /**
     * header和header的数据一一对应
     */
    fun refreshHeaderData(data: List<Any>?) {
        // Data is accepted only when it has exactly one entry per registered header, and otherwise
        // the call does nothing.
        if (data == null || data.size != headerInfoList.size) {
            return
        }
        headerDataList.clear()
        headerDataList.addAll(data)
        notifyItemRangeChanged(0 - headerInfoList.size, data.size)
    }
}
