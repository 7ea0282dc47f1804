/*
 * Right column of the pickup time picker: it shows each slot's timeSlot in tv_time, and its data
 * is replaced whenever the left date changes.
 */
package com.vallatro.proorder.ui.refund

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.RightData

class TimeRightAdapter internal constructor(layoutResId: Int) : BaseQuickAdapter<RightData,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: RightData) {
        helper.setText(R.id.tv_time,item.timeSlot)
    }
}
