/*
 * Builds navigation requests for the two actions leaving the after-sale container: each holds its
 * arguments, names its action id and packs the arguments into a Bundle when navigation asks for
 * them. Callers use only the companion factories, which hide the concrete classes behind
 * NavDirections.
 */
package com.vallatro.proorder.ui.refund

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AfterSaleItem
import java.io.Serializable

class RefundViewPagerFragmentDirections private constructor() {
  private data class ActionAfterSaleContainerFragmentToRefundFragment(
    public val afterSaleItem: AfterSaleItem
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_afterSaleContainerFragment_to_refundFragment

    /**
     * The check runs on the declared class, not the instance: Parcelable is tried before
     * Serializable, and a type that is neither throws here, when the arguments are built rather
     * than when the action is created.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AfterSaleItem::class.java)) {
        result.putParcelable("afterSaleItem", this.afterSaleItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AfterSaleItem::class.java)) {
        result.putSerializable("afterSaleItem", this.afterSaleItem as Serializable)
      } else {
        throw UnsupportedOperationException(AfterSaleItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionAfterSaleContainerFragmentToRefundDetailFragment(
    public val refundNo: String,
    public val groupId: String,
    public val needRefresh: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_afterSaleContainerFragment_to_refundDetailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("refundNo", this.refundNo)
      result.putString("groupId", this.groupId)
      result.putBoolean("needRefresh", this.needRefresh)
      return result
    }
  }

  companion object {
    public fun actionAfterSaleContainerFragmentToRefundFragment(afterSaleItem: AfterSaleItem):
        NavDirections = ActionAfterSaleContainerFragmentToRefundFragment(afterSaleItem)

    public fun
        actionAfterSaleContainerFragmentToRefundDetailFragment(
      refundNo: String,
      groupId: String,
      needRefresh: Boolean = false
    ): NavDirections = ActionAfterSaleContainerFragmentToRefundDetailFragment(refundNo, groupId,
        needRefresh)
  }
}
