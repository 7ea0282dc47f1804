/*
 * Builds the dialog shown when the chosen address is outside the delivery range. Its confirm
 * button uses the root nav controller to open the address screen in HOME_PICK mode.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.address.AddressActivity

internal class TabHomeFragmentBeyondDistanceDialog(private val fragment: TabHomeFragment) : () -> CommonDialog {
    /**
     * requireContext throws when the fragment is not attached, so invoke must only be called while
     * attached.
     */
    override fun invoke(): CommonDialog = CommonDialog(
        context = fragment.requireContext(),
        title = "该地址不在配送范围",
        cancelText = "去逛逛",
        sureText = "去修改",
        sureClick = {
            fragment.rootNavController().navigate(
                MainFragmentDirections.actionMainFragmentToAddressActivity(AddressActivity.Type.HOME_PICK)
            )
        }
    )
}
