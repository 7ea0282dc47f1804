/*
 * Makes the more area of a section title open the shop page that matches the title's destination.
 */
package com.vallatro.proorder.ui.home.first

import android.widget.LinearLayout
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel

class TitleHolderBinder(private val fragment: TabHomeFragment) : (SimpleHolder<HomeModel.Title>) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.Title>) {
        (h.find(R.id.more_container) as? LinearLayout)?.apply {
            setOnClickListener {
                h.data?.let {
                    val toWhere = it.toWhere
                    val groupId = toWhere?.groupId
                    // Maps the destination to the shop page index.
                    val page = when (it.toWhere?.destination) {
                        "quality" -> 1
                        "new" -> 2
                        else -> -1
                    }
                    // For example destination "new" with a groupId calls toShopPage(groupId, 2);
                    // an unknown destination gives -1, and a missing toWhere or groupId skips
                    // navigation too.
                    if (groupId != null && page > 0) {
                        fragment.toShopPage(groupId, page)
                    }
                }
            }
        }
    }
}
