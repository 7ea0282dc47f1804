/*
 * Carries the order status screen's orderId and groupId to and from a Bundle under the keys
 * "orderId" and "groupId". fromBundle rejects a missing key or a null value with
 * IllegalArgumentException, checking orderId first, so a bundle lacking both reports orderId.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Here orderId comes first, the reverse of OrderGoodsListFragmentArgs, but the Bundle keys are the
 * same, so a bundle written by either class's toBundle can be read by the other's fromBundle.
 */
data class OrderStatusFragmentArgs(
    val orderId: String,
    val groupId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderStatusFragmentArgs {
            bundle.classLoader = OrderStatusFragmentArgs::class.java.classLoader
            val __orderId : String
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            // Empty strings pass through unchanged; only a missing key or a null value is
            // rejected.
            return OrderStatusFragmentArgs(__orderId, __groupId)
        }
    }
}
