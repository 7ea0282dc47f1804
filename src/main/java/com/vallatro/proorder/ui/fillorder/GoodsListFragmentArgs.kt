/*
 * Holds GoodsListFragment's one required navigation argument, groupId, and converts it to and from
 * a Bundle under the key "groupId".
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle

import androidx.navigation.NavArgs

data class GoodsListFragmentArgs(
    val groupId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsListFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = GoodsListFragmentArgs::class.java.classLoader
            val __groupId : String
            // A missing key and a stored null both throw IllegalArgumentException, so every
            // returned instance has a non-null groupId.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId") ?:
                        throw IllegalArgumentException("Argument \"groupId\" is marked as non-null " +
                                "but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GoodsListFragmentArgs(__groupId)
        }
    }
}
