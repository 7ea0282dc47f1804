/*
 * Implements a plain function type so it can serve as a success callback that copies pre-order
 * data and both arrival times into the view model.
 */
package com.vallatro.proorder.vms

import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.XWC

class PreOrderSuccessHandler(private val viewModel: ConfirmOrderViewModel) : (XWC<PreOrderInfo>) -> Unit {
    override fun invoke(result: XWC<PreOrderInfo>) {
        viewModel.run {
            preOrderInfo.value = result.data
            arriveTime.value = result.data.sdstime
            arriveTimeExact = result.data.sdtime
        }
    }

}
