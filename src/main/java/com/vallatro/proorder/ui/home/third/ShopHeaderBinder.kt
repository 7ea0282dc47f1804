/*
 * Wires three tap targets on a shop header row. The whole row starts ShopActivity, the status icon
 * sends a Selall action, and the clear icon asks before deleting the shop's items.
 */
package com.vallatro.proorder.ui.home.third

import android.widget.ImageView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.ShopHeader

internal class ShopHeaderBinder(val fragment: TotalCartFragment) :
    Function1<SimpleHolder<ShopHeader>, Unit> {

    override fun invoke(h: SimpleHolder<ShopHeader>) {
        h.itemView.setOnClickListener(ShopHeaderClick(this, h))
        (h.find(com.vallatro.proorderxpsx.R.id.iv_status) as? ImageView)?.setOnClickListener(
            SelectAllClick(this, h)
        )
        (h.find(R.id.iv_clear) as? ImageView)?.setOnClickListener(
            ClearShopClick(this, h)
        )
    }

}
