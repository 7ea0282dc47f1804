/*
 * Binds one new-goods card from a NewItem. It sets the video badge, the title, the span-formatted
 * price, the image and the struck-through original price, and rebuilds the tag chips from a
 * comma-separated string.
 */
package com.vallatro.proorder.ui.home.first

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.NewItem
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb

object NewItemViewBinder : (SimpleHolder<NewItem>, NewItem, Int) -> Unit {
    override fun invoke(h: SimpleHolder<NewItem>, d: NewItem, i: Int) {
        h.find<ImageView>(R.id.iv_play)?.apply {
            // An isvideo of 0 hides the play icon; any other value shows it.
            visibility = if (d.isvideo == 0) View.GONE else View.VISIBLE
        }
        h.find<TextView>(R.id.title)?.apply {
            text = d.odname
        }
        h.find<TextView>(R.id.price)?.apply {
            withSpanRmb(d.odprice)
        }
        h.find<ImageView>(R.id.img)?.apply {
            load(d.odimgpath)
        }
        h.find<TextView>(R.id.origin_price)?.apply {
            // The original price gets the strike-through style and the currency sign, then the
            // whole view is hidden when orprice is empty.
            middleLine().text = d.orprice.withRmb()
            visibility = if (d.orprice.isEmpty()) View.GONE else View.VISIBLE
        }
        h.find<FlexboxLayout>(R.id.flex_box_tag)?.apply {
            // Holders are recycled, so the old chips must be cleared first. Without this, tags
            // from the previously bound item would pile up.
            removeAllViews()
            // For example, "new,,hot" splits into three parts; the empty middle part is skipped,
            // leaving two chips.
            val marks = d.odmark.split(",")
            marks.forEach { text ->
                if (text.isNotEmpty()) {
                    LayoutInflater.from(context).inflate(R.layout.tag_clip_layout, this, false).apply {
                        // The chip is inflated with attachToRoot false, so it is added explicitly
                        // below. The tag layout's root must be a TextView.
                        this as TextView
                        this.text = text
                        addView(this)
                    }
                }
            }
        }
    }
}
