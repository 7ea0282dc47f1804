/*
 * Hosts the search navigation flow and inflates its graph at runtime, so the launching intent's
 * extras become the start destination's arguments.
 */
package com.vallatro.proorder.ui.search

import android.os.Bundle
import androidx.navigation.findNavController
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseActivity

class SearchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)


        val nav = findNavController(R.id.nav_host_search)

        val graph = nav.navInflater.inflate(R.navigation.nav_search)
        nav.setGraph(graph, intent.extras)
    }
}
