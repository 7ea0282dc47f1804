/*
 * Attaches a ShopHolderClickListener to each shop row holder passed in, so that tapping the row
 * opens that shop.
 */
package com.vallatro.proorder.ui.search

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.SearchShop

class ShopHolderClickBinder(private val fragment: GlobalSearchResultFragment) : (SimpleHolder<SearchShop>) -> Unit{
    override fun invoke(h: SimpleHolder<SearchShop>) {
        h.itemView.setOnClickListener(ShopHolderClickListener(h))
    }
}
