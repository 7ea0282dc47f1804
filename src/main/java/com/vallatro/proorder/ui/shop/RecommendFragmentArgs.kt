/*
 * Holds one integer, showType, for a destination and converts it to and from a Bundle under the
 * key "showType".
 */
package com.vallatro.proorder.ui.shop

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecommendFragmentArgs(
    val showType: Int = 3,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showType", this.showType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendFragmentArgs {
            bundle.classLoader = RecommendFragmentArgs::class.java.classLoader
            val __showType : Int
            // A missing key falls back to 3, the same default as the constructor, so an empty
            // bundle gives showType 3.
            if (bundle.containsKey("showType")) {
                __showType = bundle.getInt("showType")
            } else {
                __showType = 3
            }
            return RecommendFragmentArgs(__showType)
        }
    }
}
