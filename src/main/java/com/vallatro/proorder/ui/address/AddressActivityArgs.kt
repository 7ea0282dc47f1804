/*
 * Holds AddressActivity's arguments and converts them to and from a Bundle. toBundle writes
 * toWhere under "toWhere" and groupId under "groupId". fromBundle reads them back: toWhere is
 * required and must not be null, while groupId falls back to null. A Bundle made by toBundle
 * round-trips to an equal instance.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddressActivityArgs(
    val toWhere: AddressActivity.Type,
    val groupId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Type is an enum that does not declare Parcelable. Every Kotlin enum is Serializable, so
        // this check fails and the Serializable branch stores the value, which means the exception
        // branch cannot be reached for Type.
        if (Parcelable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
            result.putParcelable("toWhere", this.toWhere as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
            result.putSerializable("toWhere", this.toWhere as Serializable)
        } else {
            throw UnsupportedOperationException(AddressActivity.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("groupId", this.groupId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): AddressActivityArgs {
            // Setting the class loader lets the stored enum value be resolved against the app's
            // classes when it is read back.
            bundle.classLoader = AddressActivityArgs::class.java.classLoader
            val __toWhere : AddressActivity.Type?
            if (bundle.containsKey("toWhere")) {
                if (Parcelable::class.java.isAssignableFrom(AddressActivity.Type::class.java)
                    || Serializable::class.java.isAssignableFrom(AddressActivity.Type::class.java)) {
                    // A value of another type under "toWhere" makes this cast throw
                    // ClassCastException rather than IllegalArgumentException.
                    __toWhere = bundle.get("toWhere") as AddressActivity.Type?
                } else {
                    throw UnsupportedOperationException(AddressActivity.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because toWhere is non-null.
                if (__toWhere == null) {
                    throw IllegalArgumentException("Argument \"toWhere\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toWhere\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                __groupId = bundle.getString("groupId")
            } else {
                __groupId  = null
            }
            return AddressActivityArgs(__toWhere, __groupId)
        }
    }
}
