/*
 * Wires click handling for a cart item row. Each time a holder is bound, one CartItemClickListener
 * is created for that holder. It is attached to the status icon, plus, minus, delete and content
 * views, so every tap on the row goes through that one listener along with the fragment.
 */
package com.vallatro.proorder.ui.home.third

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.ValidCartItem

class CartItemBinder(val fragment: TotalCartFragment) : (SimpleHolder<ValidCartItem>) -> Unit {
    override fun invoke(holder: SimpleHolder<ValidCartItem>) {
        // Views that are missing from the row or are of another type are skipped by the safe
        // casts.
        val listener = CartItemClickListener(this, holder)
        (holder.find(com.vallatro.proorderxpsx.R.id.iv_status) as? ImageView)?.setOnClickListener(listener)
        (holder.find(R.id.plus) as? ImageView)?.setOnClickListener(listener)
        (holder.find(R.id.minus) as? ImageView)?.setOnClickListener(listener)
        (holder.find(R.id.delete) as? TextView)?.setOnClickListener(listener)
        (holder.find(R.id.content) as? ViewGroup)?.setOnClickListener(listener)
    }
}
