/*
 * Defines the navigation actions that leave the order pager screen. One action goes to an order
 * status screen and carries an order ID and a group ID. The other goes to a pay activity and
 * carries a PayParams. The companion factories return private data classes typed only as
 * NavDirections, so callers see just an action ID and an argument Bundle.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.pay.PayParams
import java.io.Serializable

class OrderViewPagerFragmentDirections private constructor() {
  private data class ActionOrderViewPagerPageToOrderStatusPage(
    val orderId: String,
    val groupId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderViewPagerPage_to_orderStatusPage

    /**
     * Each call builds a new Bundle, and the destination must read the same "orderId" and
     * "groupId" keys.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      result.putString("groupId", this.groupId)
      return result
    }
  }

  private data class ActionOrderViewPagerPageToPayActivity2(
    val payParams: PayParams
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderViewPagerPage_to_payActivity2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // PayParams implements Parcelable, so this branch is the one taken. The Serializable branch
      // and the exception run only if that type changes. The "payParams" key must match the key
      // PayActivityArgs.fromBundle reads.
      if (Parcelable::class.java.isAssignableFrom(PayParams::class.java)) {
        result.putParcelable("payParams", this.payParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
        result.putSerializable("payParams", this.payParams as Serializable)
      } else {
        throw UnsupportedOperationException(PayParams::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionOrderViewPagerPageToOrderStatusPage(orderId: String, groupId: String): NavDirections
        = ActionOrderViewPagerPageToOrderStatusPage(orderId, groupId)

    fun actionOrderViewPagerPageToPayActivity2(payParams: PayParams): NavDirections =
        ActionOrderViewPagerPageToPayActivity2(payParams)
  }
}
