package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseActivity

class OrderActivity : BaseActivity() {
    /**
     * This nav graph has two start destinations.
     * The standard start destination is the order view pager page,
     * used when no order ID is passed in.
     * The alternative start destination is the order status page,
     * used when the incoming order ID is non-empty.
     */
    private val args: OrderActivityArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)

        val navController = findNavController(R.id.nav_host_order)
        // The graph is inflated here rather than from the layout so its start destination can be
        // chosen before it is set.
        val innerNavGraph = navController.navInflater.inflate(R.navigation.nav_order)
        // If we have an incoming orderId, change startDestination
        if (args.orderId.isNullOrEmpty()) {
            innerNavGraph.startDestination = R.id.orderViewPagerPage
        } else {
            innerNavGraph.startDestination = R.id.orderStatusPage
        }
        // Now, invoke the new nav graph with the args we were invoked with
        navController.setGraph(innerNavGraph, intent.extras)
    }
}
