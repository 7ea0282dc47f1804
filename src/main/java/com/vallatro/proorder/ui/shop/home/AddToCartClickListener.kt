/*
 * Forwards a click on a goods row's cart button to the fragment's addToCart, together with the
 * bound item's id.
 */
package com.vallatro.proorder.ui.shop.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.CommonGoods

internal class AddToCartClickListener(private val binder: GoodsHolderBinder, private val holder: SimpleHolder<CommonGoods>) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens if the holder has no bound item.
        holder.data?.let {
            // The casts throw unless the clicked view's parent is a ViewGroup whose first child is
            // an ImageView.
            binder.fragment.addToCart((view.parent as ViewGroup).getChildAt(0) as ImageView, it.odsid)
        }
    }
}
