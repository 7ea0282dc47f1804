package com.vallatro.lib.recyclerview.adapterhelper

import android.view.ViewGroup

/**
 * 适配器扩展接口
 */
interface AdapterInterface {
    /**创建ViewHolder出错回调*/
    var onCreateError: ((DefaultAdapter, Exception, ViewGroup, Int) -> SimpleHolder<Any>)?

    /**绑定ViewHolder出错回调*/
    var onBindError: ((DefaultAdapter, Exception, SimpleHolder<Any>, Int) -> Unit)?

    /**获取ViewType出错回调*/
    var onGetViewTypeError: ((DefaultAdapter, Int) -> Int)?

    /**外部传入一个[HolderInfo]*/
    fun withHolderInfo(holderInfo: HolderInfo<*>)

    /**
     * Looks up the HolderInfo for an item. A null result means no HolderInfo applies to it.
     */
    fun getInfoByItem(item: Any): HolderInfo<Any>?

    /**创建ViewHolder*/
    fun createViewHolderByProxy(parent: ViewGroup, viewType: Int): SimpleHolder<Any>

    /**绑定ViewHolder*/
    fun bindViewHolderByProxy(item: Any, holder: SimpleHolder<Any>, position: Int)

    /**获取数据对应的ViewType*/
    fun getItemViewTypeByProxy(item: Any, position: Int): Int
}
