/*
 * Builds the navigation action from the refund screen to the refund-process screen. The companion
 * factory wraps refundNo, groupId and needRefresh in a private NavDirections. Its getArguments
 * writes them under the keys that RefundProcessFragmentArgs.fromBundle reads.
 */
package com.vallatro.proorder.ui.refund

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class RefundFragmentDirections private constructor() {
  private data class ActionRefundFragmentToRefundProcessFragment(
    val refundNo: String,
    val groupId: String,
    val needRefresh: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_refundFragment_to_refundProcessFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("refundNo", this.refundNo)
      result.putString("groupId", this.groupId)
      // needRefresh is always written, even when it is false.
      result.putBoolean("needRefresh", this.needRefresh)
      return result
    }
  }

  companion object {
    fun actionRefundFragmentToRefundProcessFragment(
      refundNo: String,
      groupId: String,
      needRefresh: Boolean = false
    ): NavDirections = ActionRefundFragmentToRefundProcessFragment(refundNo, groupId, needRefresh)
  }
}
