/*
 * Holds the optional address passed to the address edit screen and converts it to and from a
 * Bundle under the "addressItem" key. Both a null item and a missing key come back from fromBundle
 * as null, so the screen can tell an empty form apart from editing an existing address only
 * through that null.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vallatro.proorder.data.AddressItem
import java.io.Serializable

data class AddressEditFragmentArgs(
    val addressItem: AddressItem? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
            result.putParcelable("addressItem", this.addressItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
            result.putSerializable("addressItem", this.addressItem as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): AddressEditFragmentArgs {
            bundle.classLoader = AddressEditFragmentArgs::class.java.classLoader
            val __addressItem : AddressItem?
            if (bundle.containsKey("addressItem")) {
                if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)
                    || Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
                    // A stored null passes through as null here, unlike the required toWhere in
                    // AddressActivityArgs.
                    __addressItem = bundle.get("addressItem") as AddressItem?
                } else {
                    throw UnsupportedOperationException(AddressItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __addressItem  = null
            }
            return AddressEditFragmentArgs(__addressItem)
        }
    }
}
