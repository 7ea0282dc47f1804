/*
 * Binds each refund reason row by putting the rsdes text into tv_reason and using the isSel flag
 * to set the selected state of iv_select.
 */
package com.vallatro.proorder.ui.refund

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.ReasonItem

class ReasonAdapter internal constructor(layoutResId: Int) : BaseQuickAdapter<ReasonItem,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ReasonItem) {
        helper.setText(R.id.tv_reason,item.rsdes)
        val view = helper.getView<ImageView>(R.id.iv_select)
        // This runs on every bind, so a recycled row never keeps the state of another item.
        view.isSelected = item.isSel
    }
}
