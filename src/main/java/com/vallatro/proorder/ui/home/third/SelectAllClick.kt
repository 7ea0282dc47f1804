/*
 * On a tap, sends a Selall cart action with the header's groupid to the view model; nothing
 * happens if the holder has no data.
 */
package com.vallatro.proorder.ui.home.third

import android.view.View
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.ShopHeader
import com.vallatro.proorder.data.net.CartAction

internal class SelectAllClick(
    private val binder: ShopHeaderBinder,
    private val h: SimpleHolder<ShopHeader>
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        h.data?.also {
            binder.fragment.vm.actionCart(CartAction.Selall(it.groupid))
        }
    }

}
