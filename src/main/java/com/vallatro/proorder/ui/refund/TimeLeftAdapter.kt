/*
 * Left column of the pickup time picker: it shows each entry's pickUpDate in tv_time, and
 * TimeLeftSelectedListener loads the matching slots on the right.
 */
package com.vallatro.proorder.ui.refund

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.PickupTimeWrap

class TimeLeftAdapter internal constructor(layoutResId: Int) : BaseQuickAdapter<PickupTimeWrap, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: PickupTimeWrap) {
        helper.setText(R.id.tv_time,item.pickUpDate)
    }
}
