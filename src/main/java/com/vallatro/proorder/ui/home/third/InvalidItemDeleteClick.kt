/*
 * Deletes one invalid cart item. It closes the swipe menu holding the delete button, finds the
 * owning shop by scanning upward, then sends a single-item delete to the view model.
 */
package com.vallatro.proorder.ui.home.third

import android.view.View
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.InvalidCartItem
import com.vallatro.proorder.data.models2.InvalidShopHeader
import com.vallatro.proorder.data.net.CartAction

internal class InvalidItemDeleteClick(
    private val binder: InvalidItemBinder,
    private val h: SimpleHolder<InvalidCartItem>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (v!!.parent as SwipeMenuLayout).quickClose()

        // the owning shop is the nearest invalid shop header above this item
        var i = h.adapterPosition - 1
        // Stays empty if no InvalidShopHeader sits above the item, and the check below then drops
        // the delete.
        var shopid = ""
        while (i >= 0) {
            val item = binder.fragment.cartAdapter.list[i]
            if (item is InvalidShopHeader) {
                shopid = item.groupid
                break
            }
            i--
        }

        if (shopid.isEmpty()) {
            return
        }

        // Nothing is sent when the holder has no data bound.
        h.data?.let {
            binder.fragment.vm.actionCart(CartAction.Del(it.odsid, shopid))
        }
    }

}
