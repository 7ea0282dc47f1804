/*
 * Runs when the left picker settles on a date. It loads that date's slots into the right list,
 * scrolls the list to the top, and records the date label and sddate.
 */
package com.vallatro.proorder.ui.refund

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.PickerLayoutManager

internal class TimeLeftSelectedListener(private val dialog: RefundFragment.TimeDialog) : PickerLayoutManager.OnSelectedViewListener {
    override fun onSelectedView(itemView: View?, position: Int) {
        dialog.rightAdapter.replaceData(dialog.timeData[position].timeSlotArr)
        dialog.findViewById<RecyclerView>(R.id.rv_right).scrollToPosition(0)
        dialog.currentLeft = dialog.leftAdapter.data[position].pickUpDate
        dialog.sddate = dialog.leftAdapter.data[position].sddate
        // If the slot list is empty, currentRight keeps the slot from the previous date.
        if (dialog.timeData[position].timeSlotArr.isNotEmpty()) dialog.currentRight = dialog.timeData[position].timeSlotArr[0].timeSlot
    }
}
