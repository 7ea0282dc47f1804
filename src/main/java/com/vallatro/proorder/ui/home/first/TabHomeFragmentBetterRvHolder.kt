/*
 * Turns a home-page row into a nested goods list. The row's item view is cast to a RecyclerView
 * and given a SimpleAdapter that starts empty, which renders BetterItem entries with the
 * item_goods_quality layout. configView fills the views from the bound item. The click listeners
 * set in initView read holder.data only when tapped, so they act on whatever item the holder shows
 * at that moment. Tapping a row opens the goods detail page, and the cart button calls the
 * fragment's addToCart; both pass the item's groupid and odsid. Items arrive later through
 * TabHomeFragmentBetterRvAdapterUpdater.
 */
package com.vallatro.proorder.ui.home.first

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.BetterItem
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb
import com.vallatro.proorder.utilities.withSpanRmb

internal class TabHomeFragmentBetterRvHolder(private val fragment: TabHomeFragment) : (SimpleHolder<HomeModel.BetterList>) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.BetterList>) {
        h.itemView.let {
            it as RecyclerView
        }.adapter = SimpleAdapter(emptyList<BetterItem>()).addHolderInfo(
            HolderInfo(
                BetterItem::class.java, R.layout.item_goods_quality,
                configView = { holder, d, _ ->
                    (holder.find(R.id.iv_play) as? ImageView)?.apply {
                        // isvideo 0 hides the play icon, and any other value shows it.
                        visibility = if (d.isvideo == 0) View.GONE else View.VISIBLE
                    }
                    (holder.find(R.id.title) as? TextView)?.apply {
                        text = d.odname
                    }
                    (holder.find(R.id.price) as? TextView)?.apply {
                        // The current price goes through withSpanRmb instead of being set as plain
                        // text.
                        withSpanRmb(this, d.odprice)
                    }
                    (holder.find(R.id.img) as? ImageView)?.apply {
                        load(this, d.odimgpath)
                    }
                    (holder.find(R.id.origin_price) as? TextView)?.apply {
                        // middleLine returns the view it was given, so the original price text
                        // from withRmb is set on that same view.
                        middleLine(this).text = withRmb(d.orprice)
                    }
                    (holder.find(R.id.flex_box_tag) as? FlexboxLayout)?.apply {
                        // Old tags are cleared first; without this, a reused holder would keep the
                        // tags from an earlier item.
                        removeAllViews()
                        // odmark is split on commas and empty pieces are skipped, so "a,,b" gives
                        // two tags and an empty odmark gives none.
                        d.odmark.split(",").forEach { txt ->
                            if (txt.isNotEmpty()) {
                                (LayoutInflater.from(context).inflate(R.layout.tag_clip_layout, this, false) as TextView).apply {
                                    text = txt
                                }.also(this::addView)
                            }
                        }
                    }
                },
                initView = { holder ->
                    holder.itemView.setOnClickListener {
                        // A tap before any item has been bound does nothing.
                        val data = holder.data ?: return@setOnClickListener
                        fragment.toGoodsDetailPage(data.groupid, data.odsid)
                    }
                    (holder.find(R.id.car) as? ImageView)?.setOnClickListener { car ->
                        val data = holder.data ?: return@setOnClickListener
                        // The first child of the cart button's parent is the goods image used for the animation
                        fragment.addToCart(
                            (car.parent as ViewGroup).getChildAt(0) as ImageView,
                            data.groupid,
                            data.odsid
                        )
                    }
                }
            )
        )
    }
}
