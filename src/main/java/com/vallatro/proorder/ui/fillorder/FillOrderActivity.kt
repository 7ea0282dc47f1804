/*
 * Hosts the order-filling navigation graph and its view model. onCreate installs nav_fill_order
 * with the intent extras, so the graph starts with the same groupId the activity was launched
 * with. The view model is built lazily on first use, and its factory reads groupId through args.
 */
package com.vallatro.proorder.ui.fillorder

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseActivity
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

class FillOrderActivity : BaseActivity() {

    // FillOrderViewModel is built with the group id passed in the activity arguments
    private val vm: FillOrderViewModel by viewModels {
        // The factory ignores modelClass and always returns a FillOrderViewModel, so the unchecked
        // cast holds only because viewModels asks for that class.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FillOrderViewModel(args.groupId) as T
        }
    }
    private val args: FillOrderActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fill_order)
        StatusbarUtil.setStatusBarTrans(this, true)
        val navController = findNavController(R.id.nav_host_fill_order)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_fill_order)
        // Passing intent.extras hands the activity's arguments, including groupId, to the graph's
        // start destination.
        navController.setGraph(navGraph, intent.extras)

    }

}
