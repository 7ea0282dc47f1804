/*
 * Bind callback for paging category rows. Its body leaves both the holder and the item untouched.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.HomeModel

internal object TabHomeFragmentBottomRvHolder : (SimpleHolder<HomeModel.PagingCategoryList>, HomeModel.PagingCategoryList, Int) -> Unit {
    override fun invoke(h: SimpleHolder<HomeModel.PagingCategoryList>, d: HomeModel.PagingCategoryList, i: Int) {
    }
}
