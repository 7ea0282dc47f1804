/*
 * Routes taps on home-tab category cells. Each holder gets one listener at creation, and it reads
 * the holder's current data only when tapped, so a recycled holder routes with the item it now
 * shows.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.shop.ShopActivity

class CategoryHolderBinder(private val fragment: TabHomeFragment) :
    (SimpleHolder<HomeModel.CategoryItem>) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.CategoryItem>) {
        h.itemView.setOnClickListener {
            h.data?.let {
                // An isgpmode of exactly 1 opens ShopActivity with the group and category ids. Any
                // other value goes through the root nav controller using the category id and name.
                if (it.isgpmode == 1) {
                    ShopActivity.toCategory(fragment.requireContext(), it.groupid, it.categoryId)
                } else {
                    fragment.rootNavController().navigate(
                        MainFragmentDirections.toShopViewPagerFragment(it.categoryId, it.categoryName)
                    )
                }
            }
        }
    }
}
