/*
 * Handles a tap on a shop header's clear icon by showing a confirm dialog. On confirm, it reads
 * the header from the fragment's cart list, gathers the ids of the valid cart rows that follow it,
 * and sends them to the view model in one multi-delete action.
 */
package com.vallatro.proorder.ui.home.third

import android.view.View
import com.lxj.xpopup.XPopup
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.data.models2.ShopHeader
import com.vallatro.proorder.data.models2.ValidCartItem
import com.vallatro.proorder.data.net.CartAction

internal class ClearShopClick(
    private val binder: ShopHeaderBinder,
    private val h: SimpleHolder<ShopHeader>,
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        XPopup.Builder(binder.fragment.requireContext())
            .asCustom(CommonDialog(binder.fragment.requireContext(),"确认删除该商家下的所选商品？", confirm = "删除", cancel = "取消") {
                // The position is read when the dialog is confirmed, not when the icon was tapped,
                // so it is the holder's row at that moment.
                val p = h.adapterPosition
                val shopHeader = binder.fragment.cartAdapter.list[p] as ShopHeader
                // collect the ids of the valid items listed right after this header
                val sb = StringBuilder()
                // The scan starts just below the header and stops at the first row that is not a
                // ValidCartItem. It takes every such row whether or not issel is set.
                var i = p + 1
                while (binder.fragment.cartAdapter.list[i] is ValidCartItem) {
                    // Each id is followed by a comma, so rows with odsid 7 and 9 give "7,9,".
                    sb.append((binder.fragment.cartAdapter.list[i] as ValidCartItem).odsid).append(
                        ","
                    )
                    i += 1
                }
                binder.fragment.vm.actionCart(
                    CartAction.Muldel(sb.toString(), shopHeader.groupid)
                )
            }).show()
    }
}
