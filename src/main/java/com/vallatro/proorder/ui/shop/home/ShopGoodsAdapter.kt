/*
 * Binds a GoodsInfo into a list row of the given layout: video badge, tag chips, struck-through
 * original price, currency-formatted current price, title and image, plus a child click on the
 * cart view. Each bind rebuilds the row from the item, because recycled holders still hold the
 * previous item's content.
 */
package com.vallatro.proorder.ui.shop.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb

open class ShopGoodsAdapter(layoutResId: Int) :
	BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId) {

	override fun convert(helper: BaseViewHolder, item: GoodsInfo) {

        // In this adapter the play icon is only updated when the row has a tag FlexboxLayout.
        helper.getView<FlexboxLayout>(R.id.flex_box_tag)?.let { fb->

            helper.getView<ImageView>(R.id.iv_play)?.let {
                // An isvideo of 0 hides the play icon, and any other value shows it.
                it.visibility = if (item.isvideo == 0) View.GONE else View.VISIBLE
            }

			// Clears the chips left by the previous item on a recycled row.
			fb.removeAllViews()

			// An odmark of "new,,hot" splits into three parts; the empty middle part is skipped,
			// which gives two chips.
			item.odmark.split(",").forEach { tg ->

				if (tg.isNotEmpty()) {

					// With attachToRoot false the inflated chip itself is returned, so it can be
					// cast and added explicitly; the layout's root must be a TextView.
					val ftv = LayoutInflater.from(fb.context).inflate(
						R.layout.tag_clip_layout,
						fb,
						false
					) as TextView

					ftv.text = tg

					fb.addView(ftv)
				}
			}
		}

        helper.getView<TextView>(R.id.origin_price).middleLine()

        helper.getView<TextView>(R.id.price)?.withSpanRmb(item.odprice)

		helper.setText(R.id.title, item.odname)
			.setText(R.id.origin_price, item.orprice.withRmb())
			.addOnClickListener(R.id.car)
		item.odimgpath.toImg(helper.getView(R.id.img))
	}
}
