/*
 * Holds the one required groupId argument for the shop home screen, writes it into a Bundle under
 * "groupId" with toBundle, and rebuilds it with fromBundle.
 */
package com.vallatro.proorder.ui.shop.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopHomeFragmentArgs(
    val groupId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString(
            "groupId", this@ShopHomeFragmentArgs.groupId
        )
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopHomeFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ShopHomeFragmentArgs::class.java.classLoader
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                // A present key holding null is rejected just like an absent key, so every
                // returned instance has a non-null groupId.
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return ShopHomeFragmentArgs(__groupId)
        }
    }
}
