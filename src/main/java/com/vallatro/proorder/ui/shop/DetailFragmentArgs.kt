/*
 * Converts the two string arguments of a detail destination, goodsId and groupId, between a typed
 * value and a Bundle. toBundle writes both under fixed keys and fromBundle reads them back under
 * the same keys, so the key strings in the two methods must stay identical.
 */
package com.vallatro.proorder.ui.shop

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailFragmentArgs(
    val goodsId: String,
    val groupId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("goodsId", this.goodsId)
        result.putString("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            bundle.classLoader = DetailFragmentArgs::class.java.classLoader
            // Both arguments are required: a missing key and a key mapped to null each throw
            // IllegalArgumentException, so fromBundle never returns an object with either field
            // null.
            val __goodsId : String?
            if (bundle.containsKey("goodsId")) {
                __goodsId = bundle.getString("goodsId")
                if (__goodsId == null) {
                    throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goodsId\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return DetailFragmentArgs(__goodsId, __groupId)
        }
    }
}
