/*
 * Shows refund records as list rows, using the layout resource passed in. For each row, the
 * adapter's convert call fills the refund number, both status texts, goods name and quantity, then
 * hands the image path to toImg with the row's image view.
 */
package com.vallatro.proorder.ui.orders

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.utilities.toImg

class RefundRecordListAdapter(layoutResId: Int) : BaseQuickAdapter<RefundRecordItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: RefundRecordItem) {
        // setText returns the same holder, so the chain fills one row; quantity gets a fixed
        // label, so 3 shows as 数量:3.
        helper.setText(R.id.od_num, item.refundno)
            .setText(R.id.status, item.unorderStatus)
            .setText(R.id.status_des, item.statusDescription)
            .setText(R.id.goods_name, item.name)
            .setText(R.id.goods_count, "数量:${item.quantity}")
        // The image view id comes from the flavour's resource package
        val img = helper.getView<ImageView>(com.vallatro.proorderxpsx.R.id.img)
        item.odimgpath.toImg(img)
    }
}
