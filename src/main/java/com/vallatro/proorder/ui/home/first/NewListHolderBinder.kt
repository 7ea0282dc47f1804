/*
 * Runs when a new-goods row holder is created and turns its root RecyclerView into a nested list.
 * The list gets its own SimpleAdapter that knows one type, NewItem, drawn by NewItemViewBinder.
 * NewListAdapterBinder later fills that adapter on each bind, so this setup must come first.
 */
package com.vallatro.proorder.ui.home.first

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.lib.recyclerview.adapterhelper.HolderInfo
import com.vallatro.lib.recyclerview.adapterhelper.SimpleAdapter
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.models2.NewItem

class NewListHolderBinder(private val fragment: TabHomeFragment) :
    (SimpleHolder<HomeModel.NewList>) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.NewList>) {
        (h.itemView as RecyclerView).apply {
            // A fresh adapter for each outer holder keeps every nested list's items separate.
            adapter = SimpleAdapter()
                .addHolderInfo(
                    HolderInfo(
                        NewItem::class.java,
                        R.layout.item_goods_new,
                        onBind = NewItemViewBinder,
                        onCreate = { holder: SimpleHolder<NewItem> ->
                            holder.itemView.setOnClickListener {
                                // Data is read at tap time, so a listener set once at creation
                                // follows recycling; a tap with null data is ignored.
                                holder.data?.let {
                                    fragment.toGoodsDetailPage(it.groupid, it.odsid)
                                }
                            }
                            holder.find<ImageView>(R.id.car)?.apply {
                                // If the image is moved from index 0 in item_goods_new, the cast
                                // below fails.
                                setOnClickListener { view ->
                                    holder.data?.let {
                                        // the goods image is the first child of the cart button's parent
                                        val goodsImage = (view.parent as ViewGroup).getChildAt(0) as ImageView
                                        // The image view is passed along with the ids so addToCart
                                        // has the view that was tapped.
                                        fragment.addToCart(goodsImage, it.groupid, it.odsid)
                                    }
                                }
                            }
                        }
                    )
                )
        }
    }
}
