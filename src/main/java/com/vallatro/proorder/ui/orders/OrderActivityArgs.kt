/*
 * Holds the order screen's navigation arguments and converts them to and from a Bundle under the
 * keys orderId, pageType and groupId. For any missing key, fromBundle falls back to the
 * constructor defaults (null, -1, null), so a round trip through toBundle gives back equal values.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderActivityArgs(val orderId:String? = null,val pageType:Int = -1,val groupId:String? = null) : NavArgs{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", orderId)
        result.putInt("pageType", pageType)
        result.putString("groupId", groupId)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderActivityArgs {
            // Sets the class loader before any reads so the bundle unpacks its contents with this
            // app's classes.
            bundle.classLoader = OrderActivityArgs::class.java.classLoader
            val __orderId : String? =  if (bundle.containsKey("orderId")) {
                bundle.getString("orderId")
            } else {
                null
            }
            // The containsKey check matters because getInt returns 0, not -1, for an absent key;
            // for example, an empty bundle yields a pageType of -1.
            val __pageType : Int =  if (bundle.containsKey("pageType")) {
                bundle.getInt("pageType")
            } else {
                -1
            }
            val __groupId : String? =  if (bundle.containsKey("groupId")) {
                bundle.getString("groupId")
            } else {
                null
            }
            return OrderActivityArgs(__orderId,__pageType,__groupId)
        }
    }
}
