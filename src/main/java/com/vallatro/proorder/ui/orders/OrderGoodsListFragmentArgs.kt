/*
 * Carries the goods list screen's two string navigation arguments, groupId and orderId, to and
 * from a Bundle. toBundle writes both under fixed keys and fromBundle reads them back by the same
 * keys, so renaming a key means changing both sides.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * The constructor takes groupId first, the reverse of OrderStatusFragmentArgs, so positional calls
 * must follow this order.
 */
data class OrderGoodsListFragmentArgs(
    val groupId: String,
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderGoodsListFragmentArgs {
            bundle.classLoader = OrderGoodsListFragmentArgs::class.java.classLoader
            val __groupId : String
            if (bundle.containsKey("groupId")) {
                // A missing key and a null value both throw IllegalArgumentException, and groupId
                // is checked before orderId is read.
                __groupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __orderId : String
            if (bundle.containsKey("orderId")) {
                // An empty string is accepted here; the goods list fragment treats an empty
                // orderId as before sale.
                __orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderGoodsListFragmentArgs(__groupId, __orderId)
        }
    }
}
