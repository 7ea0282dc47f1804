/*
 * Fills a special-offers row on each bind with the item's list, name and description.
 */
package com.vallatro.proorder.ui.home.first

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel

object SingleOutSpecialRenderer :
    (SimpleHolder<HomeModel.SpecialListData>, HomeModel.SpecialListData, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.SpecialListData>, d: HomeModel.SpecialListData, i: Int) {
        (h.find(R.id.rv_special) as? RecyclerView)?.apply {
            (adapter as SimpleAdapter).setList(d.specialHomeWrap.dataarray)
        }
        (h.find(R.id.name) as? TextView)?.apply {
            text = d.specialHomeWrap.syname
        }
        (h.find(R.id.des) as? TextView)?.apply {
            text = d.specialHomeWrap.sydes
        }
    }
}
