/*
 * Holder initializer for goods rows that attaches two listeners: tapping the row opens goods
 * detail, and tapping the cart image adds the item to the cart.
 */
package com.vallatro.proorder.ui.shop.home

import android.view.View
import android.widget.ImageView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CommonGoods

/**
 * fragment is public so that both listeners can call back into ShopHomeFragment through this
 * binder.
 */
internal class GoodsHolderBinder(val fragment: ShopHomeFragment) : (SimpleHolder<CommonGoods>) -> Unit {

    override fun invoke(h: SimpleHolder<CommonGoods>) {

        h.itemView.setOnClickListener(GoodsDetailClickListener(this, h))

        (h.find<View>(R.id.car) as? ImageView)?.setOnClickListener(AddToCartClickListener(this, h))
    }
}
