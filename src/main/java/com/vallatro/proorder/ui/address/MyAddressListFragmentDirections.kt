/*
 * Builds the navigation action from the address list to the address edit screen. The companion
 * factory wraps an optional AddressItem in a private NavDirections that has a fixed action id and
 * puts the item into its Bundle under "addressItem".
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import java.io.Serializable

class MyAddressListFragmentDirections private constructor() {
    private data class ActionMyAddressListFragmentToAddressEditFragment2(val addressItem: AddressItem? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_myAddressListFragment_to_addressEditFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
            // There is no else branch, so an AddressItem type that is neither Parcelable nor
            // Serializable gives an empty Bundle instead of throwing. A null item is still stored
            // under the key.
            if (Parcelable::class.java.isAssignableFrom(AddressItem::class.java)) {
                result.putParcelable("addressItem", this.addressItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressItem::class.java)) {
                result.putSerializable("addressItem", this.addressItem as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionMyAddressListFragmentToAddressEditFragment2(addressItem: AddressItem? = null):
            NavDirections = ActionMyAddressListFragmentToAddressEditFragment2(addressItem)
    }
}
