/*
 * Opens ShopActivity for the shop that a row currently shows, passing the shop's groupid as the
 * groupId extra.
 */
package com.vallatro.proorder.ui.search

import android.content.Intent
import android.view.View
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.ui.shop.ShopActivity

class ShopHolderClickListener(private val h: SimpleHolder<SearchShop>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // groupid is read when the click happens. A missing shop or a null id throws
        // NullPointerException, and nothing starts if the view has no context.
        val groupId = h.data?.groupid ?: throw NullPointerException()
        v?.context?.let {
            it.startActivity(Intent(it, ShopActivity::class.java).putExtra("groupId", groupId))
        }
    }

}
