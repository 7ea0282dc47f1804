/*
 * Supplies the pages of the banner carousel. Each page inflates the item_banner layout, and
 * binding loads the banner item's image path into that page's iv_banner view.
 */
package com.vallatro.proorder.ui.home.first

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.data.models2.BannerItem
import com.vallatro.proorder.utilities.toImg

internal class TabHomeFragmentBannerAdapter : BaseBannerAdapter<BannerItem>() {
    override fun getItemView(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): View {
        // Passing false leaves the inflated view unattached; the parent only provides layout
        // parameters.
        return layoutInflater.inflate(R.layout.item_banner, parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, real: Int, total: Int, item: BannerItem) {
        // The real and total positions are ignored, so the image depends only on the item.
        toImg(item.imgpath, holder.getView<ImageView>(R.id.iv_banner))
    }
}
