/*
 * Builds the recommended-goods grid at the bottom of the home list and feeds it from the view
 * model's bottomListing. A single paged adapter is cached in the holder's adapters map and shared
 * by every instance. Each goods item gets one of two layouts: one without shop details for goods
 * that GroupModeGoodsFilter accepts, and one with the shop for all others. The click handlers read
 * h.data when the tap happens, so a recycled holder always acts on the goods it currently shows.
 */
package com.vallatro.proorder.ui.home.first

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.lib.recyclerview.adapterhelper.SimplePagingDataAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.models2.HomeModel

/**
 * The recommended goods at the bottom of the home list: one paged grid fed by the view model's
 * bottomListing. Goods of a shop-mode header (isgpmode 1) are shown without their shop.
 */
class TabHomeInner(
    view: LinearLayout,
    item: HomeModel.PagingCategoryList,
    holder: TabHomeFragment.Holder
) {
    /**
     * The grid's RecyclerView, exposed as a plain View so the holder can reach the list that
     * currently scrolls.
     */
    val currentScrollableView: View = view.findViewById<RecyclerView>(R.id.rv_goods)

    init {
        val onCreate: (SimpleHolder<GoodsInfo>) -> Unit = { h ->
            h.itemView.setOnClickListener {
                // Opens the goods detail page from the row's current groupid and odsid. A holder
                // with no data ignores the tap.
                h.data?.let { holder.toGoodsDetailPage(it.groupid, it.odsid) }
            }
            (h.find<View>(R.id.car) ?: h.find(R.id.cart))?.setOnClickListener { car ->
                h.data?.let {
                    // Each layout names its cart button either car or cart, so both ids are tried.
                    // The first child of the button's parent is passed as the ImageView that
                    // addToCart works with.
                    holder.addToCart((car.parent as ViewGroup).getChildAt(0) as ImageView, it.groupid, it.odsid)
                }
            }
        }
        // The adapter is stored under key 0 and reused on later calls, so a new TabHomeInner keeps
        // the existing adapter and its paging state instead of building a new one.
        val adapter = holder.adapters.getOrPut(0) {
            SimplePagingDataAdapter(object : DiffUtil.ItemCallback<GoodsInfo>() {
                override fun areItemsTheSame(oldItem: GoodsInfo, newItem: GoodsInfo) = oldItem.odsid == newItem.odsid
                override fun areContentsTheSame(oldItem: GoodsInfo, newItem: GoodsInfo) = oldItem == newItem
            }).apply {
                // GroupModeGoodsFilter (isgpmode == 1) decides which goods use this shop-less
                // layout. The second entry below has no filter.
                withHolderInfo(HolderInfo(GoodsInfo::class.java, R.layout.item_goods_rec_pt,
                    isSupport = GroupModeGoodsFilter, onCreate = onCreate, onBind = GroupModeGoodsBinder))
                withHolderInfo(HolderInfo(GoodsInfo::class.java, R.layout.item_goods_rec_pt_with_shop,
                    onCreate = onCreate, onBind = GoodsWithShopBinder))
            }
        }
        (currentScrollableView as RecyclerView).apply {
            // A grid with two columns.
            layoutManager = GridLayoutManager(view.context, 2)
            this.adapter = adapter
        }
        holder.viewModel().bottomListing.observe(holder.viewLifeCycleOwner()) {
            // Each new PagingData is submitted against the view lifecycle, so paging work is tied
            // to the view.
            adapter.submitData(holder.viewLifeCycleOwner().lifecycle, it)
        }
    }
}
