package com.vallatro.lib.recyclerview.adapterhelper

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The holder every adapter of this package creates. data is the item last bound to it, null
 * until the first bind.
 */
open class SimpleHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var data: T? = null

    fun <V : View> find(@IdRes id: Int): V? = itemView.findViewById(id)
}
