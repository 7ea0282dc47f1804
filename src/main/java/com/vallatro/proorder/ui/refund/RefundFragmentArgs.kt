/*
 * Converts the refund screen's single AfterSaleItem argument between a navigation Bundle and a
 * typed object. toBundle checks at runtime which interface AfterSaleItem's class implements and
 * stores the item with putParcelable or putSerializable under the key "afterSaleItem". fromBundle
 * reads the item back from that same key. Both methods throw UnsupportedOperationException if the
 * type implements neither interface. The argument has no default, so fromBundle throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.vallatro.proorder.ui.refund

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vallatro.proorder.data.AfterSaleItem
import java.io.Serializable

data class RefundFragmentArgs(
    val afterSaleItem: AfterSaleItem
) : NavArgs {
    /**
     * The casts below only run after the matching isAssignableFrom check passes, so the cast
     * warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AfterSaleItem::class.java)) {
            result.putParcelable("afterSaleItem", this.afterSaleItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AfterSaleItem::class.java)) {
            result.putSerializable("afterSaleItem", this.afterSaleItem as Serializable)
        } else {
            throw UnsupportedOperationException(AfterSaleItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundFragmentArgs {
            // Gives the Bundle this class's loader so that the app's own item class can be
            // resolved when the stored value is read back.
            bundle.classLoader = RefundFragmentArgs::class.java.classLoader
            val __afterSaleItem : AfterSaleItem?
            if (bundle.containsKey("afterSaleItem")) {
                if (Parcelable::class.java.isAssignableFrom(AfterSaleItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(AfterSaleItem::class.java)) {
                    // bundle.get returns whichever form toBundle stored, so one read covers both
                    // the Parcelable and the Serializable branch.
                    __afterSaleItem = bundle.get("afterSaleItem") as AfterSaleItem?
                } else {
                    throw UnsupportedOperationException(AfterSaleItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__afterSaleItem == null) {
                    throw IllegalArgumentException("Argument \"afterSaleItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"afterSaleItem\" is missing and does not have an android:defaultValue")
            }
            return RefundFragmentArgs(__afterSaleItem)
        }
    }
}
