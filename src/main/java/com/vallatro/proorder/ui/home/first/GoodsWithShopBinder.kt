/*
 * Binds one GoodsInfo into a recycled list item, covering the play badge, image, shop logo, title,
 * prices, shop name, description and shop info. It then rebuilds the tag chips from the
 * comma-separated odmark string. Each view is looked up by id with a safe cast, so any id the
 * layout lacks is skipped rather than failing.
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

internal object GoodsWithShopBinder :
    Function3<SimpleHolder<GoodsInfo>, GoodsInfo, Int, Unit> {
    override fun invoke(h: SimpleHolder<GoodsInfo>, d: GoodsInfo, p: Int) {
        (h.find(R.id.iv_play) as? ImageView)?.run {
            // Only an isvideo of 0 hides the play icon; any other value shows it.
            visibility = if (d.isvideo == 0) View.GONE else View.VISIBLE
        }
        (h.find(R.id.img) as? ImageView)?.load(d.odimgpath)

        (h.find(R.id.shop_img) as? ImageView)?.load(d.logopath)
        (h.find(R.id.title) as? TextView)?.text = d.odname
        (h.find(R.id.price) as? TextView)?.withSpanRmb(d.odprice)
        (h.find(R.id.shop_name) as? TextView)?.text = d.dispname
        (h.find(R.id.des) as? TextView)?.text = d.oddes
        (h.find(R.id.shop_info) as? TextView)?.text = "${d.gpscore} ${d.psfmoney}"
        (h.find(R.id.origin_price) as? TextView)?.run {
            // An empty orprice clears the text instead of going through withRmb, and the text is
            // set only when middleLine() returns non-null.
            middleLine()?.text =
                if (d.orprice.isEmpty()) "" else d.orprice.withRmb()
        }
        (h.find(R.id.flex_box_tag) as? FlexboxLayout)?.run {
            // The holder is reused, so chips left from the previous item must be cleared first or
            // they would pile up.
            removeAllViews()
            // For example "new,,hot" splits into "new", "" and "hot", and the empty piece is
            // skipped, leaving two chips; an empty odmark adds none.
            d.odmark.split(",").forEach {
                if (it.isNotEmpty()) {
                    (LayoutInflater.from(context).inflate(
                        R.layout.tag_clip_layout,
                        this,
                        false
                    ) as TextView).run {
                        text = it
                        this@run
                    }.also {
                        addView(it)
                    }
                }
            }
        }
    }
}
