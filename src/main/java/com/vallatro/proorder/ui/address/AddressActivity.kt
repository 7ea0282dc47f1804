/*
 * Hosts the address screens in the nav_address graph and picks the first screen from the toWhere
 * argument. HOME_PICK starts at addressHomePickFragment; PICK and LIST both start at
 * myAddressListFragment. The intent extras are then passed on as the start fragment's arguments.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseActivity

class AddressActivity : BaseActivity() {
    /**
     * This is read lazily from the intent extras through AddressActivityArgs.fromBundle, so it
     * throws on first access if "toWhere" is missing.
     */
    private val args by navArgs<AddressActivityArgs>()

    enum class Type {
        HOME_PICK,
        PICK,
        LIST
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        val navController = findNavController(R.id.nav_host_address)
        val navGraphID = R.navigation.nav_address
        val graph = navController.navInflater.inflate(navGraphID)
        when (args.toWhere) {
            Type.HOME_PICK -> graph.startDestination = R.id.addressHomePickFragment
            else -> graph.startDestination = R.id.myAddressListFragment
        }

        // The graph is set only after its start destination is changed, so the chosen fragment is
        // the one first created.
        navController.setGraph(graph, intent.extras)
    }
}
