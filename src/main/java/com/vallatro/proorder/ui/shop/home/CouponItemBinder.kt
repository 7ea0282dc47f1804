/*
 * Fills a coupon row: the top view shows the amount as a currency-formatted span, and the bottom
 * view shows the usage condition text.
 */
package com.vallatro.proorder.ui.shop.home

import android.view.View
import android.widget.TextView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CouponItem
import com.vallatro.proorder.utilities.withSpanRmb

internal object CouponItemBinder : (SimpleHolder<CouponItem>, CouponItem, Int) -> Unit {

    override fun invoke(h: SimpleHolder<CouponItem>, d: CouponItem, i: Int) {
        // A missing view, or one that is not a TextView, is skipped without error.
        h.find<View>(R.id.top)?.let {
            (it as? TextView)?.withSpanRmb(d.snmoney)
        }

        h.find<View>(R.id.bottom)?.let {
            (it as? TextView)?.text = d.usecondes
        }
    }
}
