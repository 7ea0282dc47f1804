/*
 * Carries the single required search keyword between navigation destinations. toBundle writes it
 * under the "keywords" key and fromBundle reads that same key back, so a round trip gives an equal
 * instance.
 */
package com.vallatro.proorder.ui.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlobalSearchResultFragmentArgs(
        val keywords: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("keywords", this.keywords)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlobalSearchResultFragmentArgs {
            bundle.setClassLoader(GlobalSearchResultFragmentArgs::class.java.classLoader)
            // A missing key and a key present with a null value are rejected separately, each with
            // an IllegalArgumentException.
            val __keywords : String?
            if (bundle.containsKey("keywords")) {
                __keywords = bundle.getString("keywords")
                if (__keywords == null) {
                    throw IllegalArgumentException("Argument \"keywords\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"keywords\" is missing and does not have an android:defaultValue")
            }
            return GlobalSearchResultFragmentArgs(__keywords)
        }
    }
}
