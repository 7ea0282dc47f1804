/*
 * Builds the NavDirections for each action leaving the fill-order screen: remark page, coupon
 * selection, goods list and payment activity. Callers use only the companion factory functions.
 * Each one returns a private data class that holds the arguments. Its getActionId names the action
 * in the graph, and its getArguments packs the fields into a fresh Bundle under keys equal to the
 * field names. Because these are data classes, two directions with equal arguments compare equal.
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.pay.PayParams
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the companion factories.
 */
class FillOrderFragmentDirections private constructor() {
    private data class ActionFillOrderToRemarkPage(val remarkValue: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_fillOrder_to_remarkPage

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("remarkValue", this.remarkValue)
            return result
        }
    }

    /**
     * Coupon selection receives both the current couponId and the groupId, each under its own key.
     */
    private data class ActionFillOrderToCouponSelectFragment2(
        val couponId: String,
        val groupId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fillOrder_to_couponSelectFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("couponId", this.couponId)
            result.putString("groupId", this.groupId)
            return result
        }
    }

    private data class ActionFillOrderToGoodsListFragment(val groupId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_fillOrder_to_goodsListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("groupId", this.groupId)
            return result
        }
    }

    private data class ActionFillOrderToPayActivity2(val payParams: PayParams) : NavDirections {
        override fun getActionId(): Int = R.id.action_fillOrder_to_payActivity2

        override fun getArguments(): Bundle {
            val result = Bundle()
            // PayParams goes in as Parcelable when its class implements Parcelable, and otherwise
            // as Serializable. The check is on the class rather than the instance, so every call
            // takes the same branch, and a class that implements neither makes every call throw.
            if (Parcelable::class.java.isAssignableFrom(PayParams::class.java)) {
                result.putParcelable("payParams", this.payParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
                result.putSerializable("payParams", this.payParams as Serializable)
            } else {
                throw UnsupportedOperationException(PayParams::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionFillOrderToRemarkPage(remarkValue: String): NavDirections =
                ActionFillOrderToRemarkPage(remarkValue)

        fun actionFillOrderToCouponSelectFragment2(couponId: String, groupId: String):
                NavDirections = ActionFillOrderToCouponSelectFragment2(couponId, groupId)

        fun actionFillOrderToGoodsListFragment(groupId: String): NavDirections =
                ActionFillOrderToGoodsListFragment(groupId)

        fun actionFillOrderToPayActivity2(payParams: PayParams): NavDirections =
                ActionFillOrderToPayActivity2(payParams)
    }
}
