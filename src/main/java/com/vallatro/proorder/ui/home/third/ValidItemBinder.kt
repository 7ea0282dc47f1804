/*
 * Fills a valid cart row from its ValidCartItem, setting the name, image, selected state,
 * quantity, specs, price and original price.
 */
package com.vallatro.proorder.ui.home.third

import android.widget.ImageView
import android.widget.TextView
import com.vallatro.lib.recyclerview.adapterhelper.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.models2.ValidCartItem
import com.vallatro.proorder.utilities.load
import com.vallatro.proorder.utilities.middleLine
import com.vallatro.proorder.utilities.withRmb

internal object ValidItemBinder : Function3<SimpleHolder<ValidCartItem>, ValidCartItem, Int, Unit> {

    override fun invoke(h: SimpleHolder<ValidCartItem>, d: ValidCartItem, i: Int) {
        (h.find(androidx.media.R.id.title) as? TextView)?.text = d.odname
        (h.find(com.vallatro.proorderxpsx.R.id.img) as? ImageView)?.load(d.odimgpath)
        (h.find(com.vallatro.proorderxpsx.R.id.iv_status) as? ImageView)?.isSelected = d.issel == 1
        (h.find(R.id.count) as? TextView)?.text = d.odquantity.toString()
        (h.find(R.id.specs) as? TextView)?.text = d.oddes
        (h.find(R.id.price) as? TextView)?.text = d.odprice.withRmb()
        (h.find(R.id.origin_price) as? TextView)?.apply {
            // An empty orprice gives empty text instead of going through withRmb, and the text is
            // set only when middleLine returns a non-null view.
            middleLine()?.text = if (d.orprice.isEmpty()) "" else d.orprice.withRmb()
        }
    }

}
