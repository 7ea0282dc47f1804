/*
 * Hosts the main navigation graph, starting at mainFragment, and handles app-wide behaviour:
 * density adaptation, a transparent status bar, double-back-to-exit, and opening the login screen
 * whenever ReLogin publishes a logout event.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.data.event.EventObserver
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.ReLogin

class MainActivity : AppCompatActivity() {
    /**
     * Time of the last hinted back press in milliseconds; starting at 0 makes the first press
     * always show the hint.
     */
    private var exitTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so views inflated afterwards use the
        // custom density.
        ScreenAdaptUtil.setCustomDensity(this, application)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StatusbarUtil.setStatusBarTrans(this, true)

        // Second back press within 2 seconds exits the app
        onBackPressedDispatcher.addCallback {
            // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, which is not over
            // 2,000, so the second press exits.
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出应用")
                exitTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }

        }

        val navController = findNavController(R.id.nav_host_main)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
        // The start destination is set in code before the graph is assigned, so navigation begins
        // at mainFragment.
        navGraph.setStartDestination(R.id.mainFragment)
        navController.graph = navGraph

        ReLogin.getInstance().logoutLD.observe(this, EventObserver {
            startActivity(Intent(this, LoginActivity::class.java))
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }


}
