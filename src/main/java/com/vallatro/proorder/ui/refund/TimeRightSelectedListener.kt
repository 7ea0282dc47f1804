/*
 * Runs when the right picker settles on a row and stores that row's timeSlot in currentRight,
 * which the time confirm button reads.
 */
package com.vallatro.proorder.ui.refund

import android.view.View
import com.vallatro.proorder.custom.PickerLayoutManager

internal class TimeRightSelectedListener(private val dialog: RefundFragment.TimeDialog) : PickerLayoutManager.OnSelectedViewListener {
    override fun onSelectedView(itemView: View?, position: Int) {
        dialog.currentRight = dialog.rightAdapter.data[position].timeSlot
    }
}
