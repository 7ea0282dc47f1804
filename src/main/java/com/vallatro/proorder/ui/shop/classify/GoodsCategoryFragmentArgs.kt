/*
 * Carries the arguments of the goods category screen and converts them to and from a Bundle under
 * the keys categoryId, groupId and goodsId. categoryId and groupId are required and non-null,
 * while goodsId may be absent or null.
 */
package com.vallatro.proorder.ui.shop.classify

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsCategoryFragmentArgs(
    val categoryId: String,
    val groupId: String,
    val goodsId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // goodsId is written even when null, so the key exists and fromBundle reads it back as
        // null.
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("groupId", this.groupId)
        result.putString("goodsId", this.goodsId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsCategoryFragmentArgs {
            bundle.classLoader = GoodsCategoryFragmentArgs::class.java.classLoader
            // For each required argument, a missing key or a stored null throws
            // IllegalArgumentException before the object is built.
            val __categoryId : String?
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getString("categoryId")
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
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
            // goodsId never throws: an absent key and a null value both give null.
            val __goodsId : String?
            if (bundle.containsKey("goodsId")) {
                __goodsId = bundle.getString("goodsId")
            } else {
                __goodsId = null
            }
            return GoodsCategoryFragmentArgs(__categoryId, __groupId, __goodsId)
        }
    }
}
