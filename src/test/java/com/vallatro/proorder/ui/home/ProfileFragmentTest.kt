/*
 * Robolectric tests of the profile tab. Each test seeds a session and one unpaid order in its own
 * StubServer, writes the matching login into MainRepository, and switches MainActivity's bottom
 * navigation to the profile; closeMain() destroys the activity afterwards.
 */
package com.vallatro.proorder.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ProfileFragmentTest {

    private val server = freshServer()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val main get() = controller.get()

    /** Logged in as 13800138000 (a session the stand-in knows), on the profile tab. */
    @Before
    fun openProfile() {
        server.data.add("sessions", JsonArray().apply {
            add(JsonObject().apply { addProperty("userid", "u13800138000"); addProperty("token", "t1") })
        })
        server.data.add("orders", JsonArray().apply {
            add(JsonObject().apply { addProperty("userid", "u13800138000"); addProperty("odstatus", 1) })
        })
        // The login is written straight into the repository's stored fields, so no SMS login runs.
        // Token t1 matches the seeded session.
        MainRepository.getInstance().apply { spUserId = "u13800138000"; spToken = "t1"; spPhone = "13800138000" }
        controller.setup()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil("the profile") { main.findViewById<View>(R.id.phone) != null }
    }

    /** Its observer of ReLogin goes with it. */
    @After
    fun closeMain() {
        controller.pause().stop().destroy()
    }


    @Test
    fun showsTheMaskedPhoneAndOrderCounts() {
        // The phone keeps its first three and last four digits.
        assertEquals("138****8000", main.findViewById<TextView>(R.id.phone).text.toString())
        // badge2 counts the one seeded order with odstatus 1, while badge1 stays gone.
        waitUntil("the unpaid badge") { main.findViewById<View>(R.id.badge2).visibility == View.VISIBLE }
        assertEquals("1", main.findViewById<TextView>(R.id.badge2).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.badge1).visibility)
    }

    @Test
    fun logoutFromSettingsClearsTheLoginAndGoesHome() {
        // fun5 opens the settings, whose logout entry is found by its text.
        main.findViewById<View>(R.id.fun5).performClick()
        waitUntil("the settings") { main.window.decorView.withText("退出登录") != null }
        main.window.decorView.withText("退出登录")!!.performClick()

        waitUntil("the home tab") {
            main.findViewById<BottomNavigationView>(R.id.bottom_nav)?.selectedItemId == R.id.homeFragment
        }
        assertFalse(MainRepository.getInstance().isLogin())
        // Logout clears the local login and also removes the session from the server.
        assertEquals(0, server.data.getAsJsonArray("sessions").size())
    }
}
