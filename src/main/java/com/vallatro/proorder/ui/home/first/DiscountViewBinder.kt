/*
 * Loads the discount image path straight into the holder's root view. That root must itself be an
 * ImageView, or the cast throws ClassCastException.
 */
package com.vallatro.proorder.ui.home.first

import android.widget.ImageView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.utilities.load

object DiscountViewBinder : (SimpleHolder<HomeModel.DiscountItem>, HomeModel.DiscountItem, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.DiscountItem>, d: HomeModel.DiscountItem, i: Int) {
        (h.itemView as ImageView).apply {
            load(d.imgpath)
        }
    }
}
