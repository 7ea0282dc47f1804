/*
 * Converts the required discountSid navigation argument to and from a Bundle. When reading, it
 * throws IllegalArgumentException if the key is absent or holds null.
 */
package com.vallatro.proorder.ui.discount

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscountZoneFragmentArgs(
    val discountSid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("discountSid", this.discountSid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountZoneFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = DiscountZoneFragmentArgs::class.java.classLoader
            val __discountSid : String?
            if (bundle.containsKey("discountSid")) {
                __discountSid = bundle.getString("discountSid")
                // A key that is present but holds null still fails, because the property is
                // non-null.
                if (__discountSid == null) {
                    throw IllegalArgumentException("Argument \"discountSid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountSid\" is missing and does not have an android:defaultValue")
            }
            return DiscountZoneFragmentArgs(__discountSid)
        }
    }
}
