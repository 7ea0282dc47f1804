/*
 * Converts a shop screen's arguments to and from a Bundle: a required groupId, optional goodsId
 * and categoryId, and an integer showType. toBundle writes all four keys, null strings included,
 * and fromBundle reads them under the same names.
 */
package com.vallatro.proorder.ui.shop

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopActivityArgs(
    val groupId: String,
    val goodsId: String? = null,
    val categoryId: String? = null,
    val showType: Int = -1,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putString("goodsId", this.goodsId)
        result.putString("categoryId", this.categoryId)
        result.putInt("showType", this.showType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopActivityArgs {
            bundle.classLoader = ShopActivityArgs::class.java.classLoader
            // Only groupId is required; a missing key or a stored null throws
            // IllegalArgumentException.
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __goodsId : String?
            if (bundle.containsKey("goodsId")) {
                __goodsId = bundle.getString("goodsId")
            } else {
                __goodsId = null
            }
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
            } else {
                __categoryId = null
            }
            val __showType : Int
            // A missing key yields -1, matching the constructor default; because toBundle always
            // writes this key, the default only applies to bundles built elsewhere.
            if (bundle.containsKey("showType")) {
                __showType = bundle.getInt("showType")
            } else {
                __showType = -1
            }
            return ShopActivityArgs(__groupId, __goodsId, __categoryId, __showType)
        }
    }
}
