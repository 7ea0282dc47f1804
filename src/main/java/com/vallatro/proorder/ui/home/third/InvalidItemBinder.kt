/*
 * Binds an invalid cart row: it draws the row at half opacity and wires its delete button to
 * InvalidItemDeleteClick.
 */
package com.vallatro.proorder.ui.home.third

import android.widget.TextView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.InvalidCartItem

internal class InvalidItemBinder(val fragment: TotalCartFragment) :
    Function1<SimpleHolder<InvalidCartItem>, Unit> {

    override fun invoke(h: SimpleHolder<InvalidCartItem>) {
        // The row is dimmed even when no delete button is found.
        h.itemView.alpha = 0.5f
        (h.find(R.id.delete) as? TextView)?.setOnClickListener(InvalidItemDeleteClick(this,h))
    }

}
