package com.vallatro.lib.recyclerview.adapterhelper

import android.view.View
import androidx.annotation.LayoutRes
import java.util.Objects

/**
 * ViewHolder相关信息
 *
 * @property dataClass [Class]<[T]>
 * @property layoutRes 界面布局ID
 * @property holderClass 继承[SimpleHolder]的ViewHolder子类，与[onCreateView]二选一
 * @property isSupport [Boolean]<[T]>  返回true匹配的ViewHolder将会展示数据
 * @property viewType ViewType信息
 * @property onCreate 创建ViewHolder时额外的操作 ([SimpleHolder]<[T]>)->Unit
 * @property onBind 绑定数据后的操作 ([SimpleHolder]<[T]>, [T], Int)->Unit
 * @property onCreateView 自定义创建ViewHolder对应的ItemView [()->View] ，与[holderClass]二选一
 */
data class HolderInfo<T>(
    val dataClass: Class<T>,
    @LayoutRes val layoutRes: Int,
    val holderClass: Class<out SimpleHolder<T>>? = null,
    val isSupport: ((T) -> Boolean)? = { true },
    val viewType: Int = Objects.hash(
        dataClass, layoutRes, holderClass
    ),
    val onCreate: ((SimpleHolder<T>) -> Unit)? = null,
    val onBind: ((SimpleHolder<T>, T, Int) -> Unit)? = null,
    val onCreateView: (() -> View)? = null
) {
    /**
     * The same parts under the other names the screens give them. onItemClick is a click on the
     * whole row with the row's data.
     */
    constructor(
        data: Class<T>, layoutId: Int = 0, layoutResId: Int = layoutId,
        allowStickItem: Int = Objects.hash(data, layoutResId, null), stickyResLayoutTestId: Int = allowStickItem,
        onCreate: ((SimpleHolder<T>) -> Unit)? = null, factory: ((SimpleHolder<T>) -> Unit)? = onCreate,
        onViewCreate: ((SimpleHolder<T>) -> Unit)? = factory, onCreateViewHolder: ((SimpleHolder<T>) -> Unit)? = onViewCreate,
        click: ((SimpleHolder<T>) -> Unit)? = onCreateViewHolder, clickOp: ((SimpleHolder<T>) -> Unit)? = click,
        blockAdd: ((SimpleHolder<T>) -> Unit)? = clickOp, initView: ((SimpleHolder<T>) -> Unit)? = blockAdd,
        vhBinder: ((SimpleHolder<T>) -> Unit)? = initView, onInit: ((SimpleHolder<T>) -> Unit)? = vhBinder,
        onBind: ((SimpleHolder<T>, T, Int) -> Unit)? = null, bind: ((SimpleHolder<T>, T, Int) -> Unit)? = onBind,
        bindView: ((SimpleHolder<T>, T, Int) -> Unit)? = bind, bindOp: ((SimpleHolder<T>, T, Int) -> Unit)? = bindView,
        blockUpdate: ((SimpleHolder<T>, T, Int) -> Unit)? = bindOp, configView: ((SimpleHolder<T>, T, Int) -> Unit)? = blockUpdate,
        dataBinder: ((SimpleHolder<T>, T, Int) -> Unit)? = configView,
        onItemClick: ((T) -> Unit)? = null, viewFactory: (() -> View)? = null
    ) : this(
        data, layoutResId, viewType = stickyResLayoutTestId, onBind = dataBinder, onCreateView = viewFactory,
        onCreate = if (onItemClick == null) onInit else { h ->
            onInit?.invoke(h)
            h.itemView.setOnClickListener { h.data?.let(onItemClick) }
        }
    )
}
