/*
 * Fills a section title row on each bind: title text, more label, and whether the more area is
 * shown.
 */
package com.vallatro.proorder.ui.home.first

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel

object TitleHolderRenderer : (SimpleHolder<HomeModel.Title>, HomeModel.Title, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.Title>, d: HomeModel.Title, i: Int) {
        (h.find(androidx.media.R.id.title) as? TextView)?.apply {
            text = d.title
        }
        (h.find(R.id.more_container) as? LinearLayout)?.let {
            // GONE also removes the layout space and hides the area TitleHolderBinder makes
            // clickable.
            it.visibility = if (d.showMore) View.VISIBLE else View.GONE
        }
        (h.find(R.id.tv_more) as? TextView)?.apply {
            text = d.more
        }
    }
}
