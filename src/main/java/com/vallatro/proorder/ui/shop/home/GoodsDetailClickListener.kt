/*
 * Navigates from the shop home to the goods detail screen when a goods row is tapped, passing the
 * row's item id and the fragment's groupId argument.
 */
package com.vallatro.proorder.ui.shop.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.CommonGoods

internal class GoodsDetailClickListener(private val binder: GoodsHolderBinder, private val holder: SimpleHolder<CommonGoods>) : View.OnClickListener {
    override fun onClick(view: View) {
        // No navigation happens if the holder has no bound item.
        holder.data?.let {
            binder.fragment.findNavController()
                    .navigate(ShopHomeFragmentDirections.toGoodsDetail(it.odsid,
                            binder.fragment.args.groupId))
        }
    }
}
