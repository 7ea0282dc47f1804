/*
 * Fills a payment detail row from a ShopPayDetail. Four amount strings go into their text views.
 * Each amount's surrounding RelativeLayout is set to GONE when that string is empty and to VISIBLE
 * otherwise, so only the amounts that are present take up space.
 */
package com.vallatro.proorder.ui.home.third

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.ShopPayDetail

object PayDetailBinder : (SimpleHolder<ShopPayDetail>, ShopPayDetail, Int) -> Unit {
    override fun invoke(holder: SimpleHolder<ShopPayDetail>, data: ShopPayDetail, index: Int) {
        (holder.find(R.id.bzf) as? TextView)?.text = data.bzfmoney
        (holder.find(R.id.psf) as? TextView)?.text = data.psfmoney
        (holder.find(R.id.ptyh) as? TextView)?.text = data.ptyhfmoney
        (holder.find(R.id.mjyh) as? TextView)?.text = data.mjfmoney
        (holder.find(R.id.group_bzf) as? RelativeLayout)?.visibility = if (data.bzfmoney.isEmpty()) View.GONE else View.VISIBLE
        (holder.find(R.id.group_psf) as? RelativeLayout)?.visibility = if (data.psfmoney.isEmpty()) View.GONE else View.VISIBLE
        (holder.find(R.id.group_ptyh) as? RelativeLayout)?.visibility = if (data.ptyhfmoney.isEmpty()) View.GONE else View.VISIBLE
        (holder.find(R.id.group_mjyh) as? RelativeLayout)?.visibility = if (data.mjfmoney.isEmpty()) View.GONE else View.VISIBLE
    }
}
