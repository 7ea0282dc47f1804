/*
 * Drives MainActivity against a freshly reset stub server. Each test prepares state through the
 * repositories or the server's JSON data, calls setup() on the controller, then runs the main
 * looper until the expected text appears. JUnit builds a new instance per test, so each test gets
 * its own controller, and it is torn down afterwards. The tests cover the home feed, the
 * out-of-range address dialog, the cart tab's login gate and reload, and the double-back exit.
 */
package com.vallatro.proorder.ui

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.address.AddressActivity
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.security.Permission
import java.time.Duration

@RunWith(AppTestRunner::class)
class MainActivityTest {

    /**
     * Initialised with the instance, so the server data is back to its seed state before any test
     * step runs.
     */
    private val server = freshServer()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val main get() = controller.get()

    @After
    fun closeMain() {
        // Pause, stop and destroy take the activity down so it does not outlive the test.
        controller.pause().stop().destroy()
    }


    /**
     * Matches a TextView whose text equals the argument exactly, anywhere under the decor view,
     * whether it is shown or not.
     */
    private fun shows(text: String) = main.window.decorView.withText(text) != null

    /** A tall screen, so that the home list lays out its shop and goods rows. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun theHomeTabShowsTheNearbyShopAndItsGoods() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        controller.setup()
        waitUntil("the nearby shop") { shows("鲜果时光(人民广场店)") }
        waitUntil("its goods") { shows("智利车厘子") }
    }

    /** Where no shop delivers, home offers to change the address. */
    @Test
    fun outOfRangeTheHomeOffersToChangeTheAddress() {
        // The address is resolved in the repository before the activity exists, so home opens on
        // it; the test expects no shop to deliver there.
        runBlocking { AddressRepository.getInstance().getAddressGroupId(AddressRepository.AddressGroupIdQuery("116.3975", "39.9087", "天安门", type = 1)) }
        controller.setup()
        waitUntil("the out-of-range dialog") { shows("该地址不在配送范围") }
        main.window.decorView.withText("去修改")!!.performClick()
        assertEquals(AddressActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCartTabAsksALoggedOutUserToLogIn() {
        MainRepository.getInstance().resetUserInfo()
        controller.setup()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Selecting the cart tab while logged out should start LoginActivity and leave the
        // selection on home, as the two assertions check.
        nav.selectedItemId = R.id.carFragment
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(R.id.homeFragment, nav.selectedItemId)
    }

    /** The cart tab reloads each time it comes into view, not only on a pull. */
    @Test
    fun theCartTabShowsWhatWasAddedWhileItWasHidden() {
        runBlocking {
            val repo = MainRepository.getInstance()
            // Login uses the code the server last recorded under sms, so later cart calls run with
            // a session the server accepts.
            repo.login(repo.getCode("13800000000").data.tsid, server.data.getAsJsonArray("sms").last().asJsonObject.get("code").asString)
            AddressRepository.getInstance().getAddressGroupId(AddressRepository.AddressGroupIdQuery("121.4737", "31.2304", "人民广场", type = 1))
        }
        controller.setup()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The current tab's view is looked up anew on every call, because switching tabs can give
        // the nav host a different primary fragment.
        val tab = { main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!.requireView() }
        nav.selectedItemId = R.id.carFragment
        waitUntil("the empty cart") { tab().withText("先去逛逛吧")?.isShown == true }
        nav.selectedItemId = R.id.homeFragment
        // The cart row is written straight into the server's data while the cart tab is hidden, so
        // only a reload when the tab is shown can reveal it.
        server.data.getAsJsonArray("carts").add(JsonObject().apply {
            addProperty("userid", "u13800000000"); addProperty("groupid", "g1"); addProperty("odsid", "g1-2")
            addProperty("odquantity", 1); addProperty("issel", 1)
        })
        nav.selectedItemId = R.id.carFragment
        waitUntil("the goods") { tab().findViewById<RecyclerView>(R.id.rv_total_cart).withText("智利车厘子") != null }
    }

    /** AppUtils.exitApp ends the process: a security manager turns that into an exception here. */
    @Test
    fun backTwiceExits() {
        controller.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)

        val old = System.getSecurityManager()
        // The security manager allows every permission check but turns exit into a
        // SecurityException. The second back press therefore surfaces as that exception instead of
        // ending the JVM, and the old manager is restored in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = try {
            runCatching { main.onBackPressed() }.exceptionOrNull()
        } finally {
            System.setSecurityManager(old)
        }
        assertTrue(exit is SecurityException)
        assertTrue(main.isFinishing)
    }
}
