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
 * @property onCreate 创建ViewHolder时额外的操作 [SimpleHolder]<[T]>.()->Unit
 * @property onBind 绑定数据后的操作 [SimpleHolder]<[T]>.(it1:[T],it2:Int)->Unit
 * @property onCreateView 自定义创建ViewHolder对应的ItemView [()->View] ，与[holderClass]二选一
 */
data class HolderInfo<T>(
    val dataClass: Class<T>,
    @LayoutRes val layoutRes: Int,
    val holderClass: Class<out SimpleHolder<T>>? = null,
    val isSupport: (T) -> Boolean = { true },
    val viewType: Int = Objects.hash(
        dataClass, layoutRes, holderClass
    ),
    val onCreate: (SimpleHolder<T>.() -> Unit)? = null,
    val onBind: (SimpleHolder<T>.(it1: T, it2: Int) -> Unit)? = null,
    val onCreateView: (() -> View)? = null
)
