/*
 * Binds cart items into rows showing quantity, name, price and image, and registers child clicks
 * on the selection, plus, minus, count, content and delete views, which the host's item-child
 * click listener receives. The selection icon is selected only when issel is 1.
 */
package com.vallatro.proorder.ui.home

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CartItem
import com.vallatro.proorder.utilities.toImg

class CarAdapter(layoutResId: Int) : BaseQuickAdapter<CartItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CartItem) {
        helper.setText(R.id.count,item.odquantity.toString())
            .setText(R.id.title,item.odname)
            .setText(R.id.price,"¥"+item.odprice.toString())
            .addOnClickListener(R.id.iv_status)
            .addOnClickListener(R.id.plus)
            .addOnClickListener(R.id.minus)
            .addOnClickListener(R.id.v_count)
            .addOnClickListener(R.id.content)
            .addOnClickListener(R.id.delete)


        item.odimgpath.toImg(helper.getView(R.id.img))

        val statusView = helper.getView<ImageView>(R.id.iv_status)
        statusView.isSelected = item.issel==1
    }
}
