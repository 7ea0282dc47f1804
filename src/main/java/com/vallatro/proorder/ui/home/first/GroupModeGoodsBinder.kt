/*
 * Fills a group-mode goods item from one GoodsInfo, setting the play badge, image, title, prices
 * and description, then rebuilding the tag chips from odmark. Views are found by id with safe
 * casts, so an id absent from the layout is skipped.
 */
package com.vallatro.proorder.ui.home.first

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb

/**
 * The same binding as GoodsWithShopBinder, without the shop logo, shop name and shop info views.
 */
internal object GroupModeGoodsBinder : (SimpleHolder<GoodsInfo>, GoodsInfo, Int) -> Unit {
    override fun invoke(h: SimpleHolder<GoodsInfo>, d: GoodsInfo, p: Int) {
        (h.find(R.id.iv_play) as? ImageView)?.run {
            // Any isvideo other than 0 shows the play icon.
            visibility = if (d.isvideo == 0) View.GONE else View.VISIBLE
        }
        (h.find(R.id.img) as? ImageView)?.load(d.odimgpath)
        (h.find(R.id.title) as? TextView)?.text = d.odname
        (h.find(R.id.price) as? TextView)?.withSpanRmb(d.odprice)
        (h.find(R.id.des) as? TextView)?.text = d.oddes
        (h.find(R.id.origin_price) as? TextView)?.run {
            // An empty orprice yields "" rather than a withRmb result, and the text is assigned
            // only if middleLine() returns non-null.
            middleLine()?.text =
                if (d.orprice.isEmpty()) "" else d.orprice.withRmb()
        }
        (h.find(R.id.flex_box_tag) as? FlexboxLayout)?.run {
            // Clearing first keeps a recycled holder from keeping the chips of its earlier item.
            removeAllViews()
            d.odmark.split(",").forEach {
                // Empty pieces from split, such as from a doubled comma or an empty odmark,
                // produce no chip.
                if (it.isNotEmpty()) {
                    (LayoutInflater.from(context).inflate(
                        R.layout.tag_clip_layout,
                        this,
                        false
                    ) as TextView).run {
                        text = it
                        this@run
                    }.also {
                        // Inflating with attachToRoot false and adding the chip here attaches it
                        // exactly once; the inflated root must be a TextView or the cast throws.
                        addView(it)
                    }
                }
            }
        }
    }
}
