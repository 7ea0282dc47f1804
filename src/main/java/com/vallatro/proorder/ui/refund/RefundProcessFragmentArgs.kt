/*
 * Holds the refund-process screen's typed arguments and converts them to and from a Bundle using
 * the keys "refundNo", "groupId" and "needRefresh". fromBundle requires both strings and throws
 * IllegalArgumentException if either key is absent or holds null. needRefresh is optional and
 * falls back to false when its key is missing.
 */
package com.vallatro.proorder.ui.refund

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundProcessFragmentArgs(
    val refundNo: String,
    val groupId: String,
    val needRefresh: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("refundNo", this.refundNo)
        result.putString("groupId", this.groupId)
        result.putBoolean("needRefresh", this.needRefresh)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundProcessFragmentArgs {
            bundle.classLoader = RefundProcessFragmentArgs::class.java.classLoader
            val __refundNo : String?
            if (bundle.containsKey("refundNo")) {
                // getString yields null both for a stored null and for a value of another type
                // under the key, so both cases reach the throw below.
                __refundNo = bundle.getString("refundNo")
                if (__refundNo == null) {
                    throw IllegalArgumentException("Argument \"refundNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refundNo\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                // groupId follows the same rule as refundNo: a missing key and a null value fail
                // with different messages.
                __groupId = bundle.getString("groupId")
                if (__groupId == null) {
                    throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            val __needRefresh : Boolean
            if (bundle.containsKey("needRefresh")) {
                // A key stored as true by toBundle reads back as true. A value of another type
                // reads back as false.
                __needRefresh = bundle.getBoolean("needRefresh")
            } else {
                // This matches the constructor default, so a Bundle without the key gives the same
                // result as omitting the parameter.
                __needRefresh = false
            }
            return RefundProcessFragmentArgs(__refundNo, __groupId, __needRefresh)
        }
    }
}
