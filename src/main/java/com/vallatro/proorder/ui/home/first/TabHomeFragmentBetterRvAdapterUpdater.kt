/*
 * Refreshes a nested goods list when its row is bound. It expects the row's item view to be a
 * RecyclerView holding the SimpleAdapter installed by TabHomeFragmentBetterRvHolder.
 */
package com.vallatro.proorder.ui.home.first

import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.HomeModel

internal object TabHomeFragmentBetterRvAdapterUpdater : (SimpleHolder<HomeModel.BetterList>, HomeModel.BetterList, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.BetterList>, d: HomeModel.BetterList, i: Int) {
        ((h.itemView as RecyclerView).adapter as SimpleAdapter).setList(d.list)
    }
}
