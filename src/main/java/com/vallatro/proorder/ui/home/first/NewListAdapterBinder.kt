/*
 * On every bind, pushes the NewList items into the nested RecyclerView's SimpleAdapter. This needs
 * NewListHolderBinder to have installed that adapter already, or the cast fails.
 */
package com.vallatro.proorder.ui.home.first

import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.HomeModel

object NewListAdapterBinder : (SimpleHolder<HomeModel.NewList>, HomeModel.NewList, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.NewList>, d: HomeModel.NewList, i: Int) {
        ((h.itemView as RecyclerView).adapter as SimpleAdapter).setList(d.list)
    }
}
