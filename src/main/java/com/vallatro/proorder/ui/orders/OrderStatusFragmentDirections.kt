/*
 * Builds the NavDirections for the three navigation actions that leave the order status page. Each
 * private data class pairs one action id with its arguments, packed into a new Bundle under fixed
 * keys on every getArguments call. The outer class's constructor is private, so the companion
 * functions are the only way to obtain these directions, and callers see only the NavDirections
 * interface.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.pay.PayParams
import java.io.Serializable

class OrderStatusFragmentDirections private constructor() {
  private data class ActionOrderStatusPageToPayActivity2(
    val payParams: PayParams
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderStatusPage_to_payActivity2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on PayParams at runtime, and Parcelable wins over Serializable. If
      // PayParams implements neither, getArguments throws UnsupportedOperationException instead of
      // returning a Bundle.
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

  private data class ActionOrderStatusPageToOrderGoodsListFragment2(
    val groupId: String,
    val orderId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderStatusPage_to_orderGoodsListFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys must match the names the destination reads its arguments under, or that side
      // will find nothing.
      result.putString("groupId", this.groupId)
      result.putString("orderId", this.orderId)
      return result
    }
  }

  /**
   * When the caller omits pageType, -1 is written into the bundle as is.
   * OrderViewPagerFragmentArgs.fromBundle reads it back under the same "pageType" key.
   */
  private data class ActionOrderStatusPageToOrderViewPagerPage(
    val pageType: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_orderStatusPage_to_orderViewPagerPage

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("pageType", this.pageType)
      return result
    }
  }

  companion object {
    public fun actionOrderStatusPageToPayActivity2(payParams: PayParams): NavDirections =
        ActionOrderStatusPageToPayActivity2(payParams)

    public fun actionOrderStatusPageToOrderGoodsListFragment2(groupId: String, orderId: String):
        NavDirections = ActionOrderStatusPageToOrderGoodsListFragment2(groupId, orderId)

    public fun actionOrderStatusPageToOrderViewPagerPage(pageType: Int = -1): NavDirections =
        ActionOrderStatusPageToOrderViewPagerPage(pageType)
  }
}
