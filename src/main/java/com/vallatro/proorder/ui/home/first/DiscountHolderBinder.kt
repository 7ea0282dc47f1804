/*
 * Sets one click listener per discount holder. On a tap it reads the current item and navigates to
 * the discount zone by its id; with null data it does nothing.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.ui.MainFragmentDirections

class DiscountHolderBinder(private val fragment: TabHomeFragment) :
    (SimpleHolder<HomeModel.DiscountItem>) -> Unit {

    override fun invoke(h: SimpleHolder<HomeModel.DiscountItem>) {

        h.itemView.setOnClickListener {
            h.data?.let {
                fragment.rootNavController().navigate(MainFragmentDirections.toDiscountZone(it.discountSid))
            }
        }
    }
}
