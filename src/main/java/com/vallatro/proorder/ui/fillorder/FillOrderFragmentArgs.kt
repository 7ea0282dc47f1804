/*
 * Carries the fragment's required groupId through a Bundle under the key "groupId", using the same
 * key as FillOrderActivityArgs, so a bundle holding one parses as the other.
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class FillOrderFragmentArgs(val groupId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FillOrderFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(FillOrderFragmentArgs::class.java.classLoader)
            val __groupId : String
            // containsKey separates a missing argument from one stored as null, and each case
            // raises its own IllegalArgumentException.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return FillOrderFragmentArgs(__groupId)
        }
    }
}
