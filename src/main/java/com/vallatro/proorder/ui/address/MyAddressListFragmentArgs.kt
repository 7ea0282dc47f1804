/*
 * Carries the two arguments of the address list screen to and from a Bundle. toBundle writes them
 * under the keys "toWhere" and "groupId", and fromBundle reads them back under the same keys, so
 * the two methods must stay in step. toWhere is required and non-null on both paths, while groupId
 * is optional and comes back null when it is absent.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MyAddressListFragmentArgs(
    val toWhere: AddressActivity.Type,
    val groupId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch is chosen by the declared type AddressActivity.Type, not by the value, so if
        // that type is neither Parcelable nor Serializable, every call throws.
        if (Parcelable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
            result.putParcelable("toWhere", this.toWhere as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
            result.putSerializable("toWhere", this.toWhere as Serializable)
        } else {
            throw UnsupportedOperationException(AddressActivity.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // groupId is written even when null, so the key is always present in the result.
        result.putString("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAddressListFragmentArgs {
            // The class loader is set before any value is read, so Parcelable or Serializable
            // values of app classes can be unpacked.
            bundle.classLoader = MyAddressListFragmentArgs::class.java.classLoader
            val __toWhere : AddressActivity.Type?
            if (bundle.containsKey("toWhere")) {
                if (Parcelable::class.java.isAssignableFrom(AddressActivity.Type::class.java) || Serializable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
                    __toWhere = bundle.get("toWhere") as AddressActivity.Type?
                    if (__toWhere == null) {
                        throw IllegalArgumentException("Argument \"toWhere\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AddressActivity.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toWhere\" is missing and does not have an android:defaultValue")
            }
            var __groupId : String? = null
            // A key that is present with a null value also yields null, the same as a missing key.
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
            }
            return MyAddressListFragmentArgs(__toWhere, __groupId)
        }
    }
}
