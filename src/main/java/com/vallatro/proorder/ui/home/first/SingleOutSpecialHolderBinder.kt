/*
 * Sets up a special-offers row once per holder: the inner list gets an adapter built from the
 * fragment's holder info, and the more area opens the preferential screen for the bound data.
 */
package com.vallatro.proorder.ui.home.first

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.ui.preferential.PreferentialActivity

class SingleOutSpecialHolderBinder(private val fragment: TabHomeFragment) :
    (SimpleHolder<HomeModel.SpecialListData>) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.SpecialListData>) {
        (h.find(R.id.rv_special) as? RecyclerView)?.apply {
            adapter = SimpleAdapter<Any>().apply {
                withHolderInfo(fragment.singleInnerSpecialHolder)
            }
        }
        (h.find(R.id.more) as? RelativeLayout)?.apply {
            setOnClickListener {
                // Data is read at tap time, so a tap before any data is bound does nothing;
                // groupid and odyhsid come from the current item.
                h.data?.let {
                    PreferentialActivity.start(fragment.requireContext(), it.specialHomeWrap.groupid, it.specialHomeWrap.odyhsid)
                }
            }
        }
    }
}
