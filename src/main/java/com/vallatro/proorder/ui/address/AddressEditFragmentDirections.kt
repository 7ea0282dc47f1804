/*
 * Supplies the navigation action from the address edit screen to the map screen; it carries an
 * action id only and no arguments.
 */
package com.vallatro.proorder.ui.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class AddressEditFragmentDirections private constructor() {
    companion object {
        fun actionAddressEditFragmentToAddressMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addressEditFragment_to_addressMapFragment)
    }
}
