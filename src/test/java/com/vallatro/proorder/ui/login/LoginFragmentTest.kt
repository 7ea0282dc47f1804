/*
 * Drives the login screen through Robolectric against the StubServer from freshServer. Each test
 * clears the stored user, builds LoginActivity and asks for an SMS code through requestCode. It
 * then types either that code or a deliberately different one and checks whether the repository
 * ends up logged in. requestCode reads the code back from the server's recorded sms entries, so it
 * must run only after the get-code click has reached the server; the wait on the view model's tsid
 * gives that order.
 */
package com.vallatro.proorder.ui.login

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.vms.LoginViewModel
import com.vallatro.proorder.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AppTestRunner::class)
class LoginFragmentTest {

    private val server = freshServer()
    private lateinit var login: FragmentActivity

    @Before
    fun openLogin() {
        // Clearing the repository's user first means isLogin starts false, so the login assertions
        // reflect only this test's clicks.
        MainRepository.getInstance().resetUserInfo()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /** Asks for a code for phone and returns the one the stand-in's SMS gateway sent. */
    private fun requestCode(phone: String): String {
        val getCode = login.findViewById<TextView>(R.id.get_code)
        // One digit short of the full number, the get-code button must stay disabled; the idle
        // lets pending main-thread work run before the check.
        login.findViewById<EditText>(R.id.et_phone).setText(phone.dropLast(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(getCode.isEnabled)
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        waitUntil("the get-code button") { getCode.isEnabled }
        getCode.performClick()
        val vm = ViewModelProvider(login.supportFragmentManager.fragments[0])[LoginViewModel::class.java]
        // A non-empty tsid shows the code request has been answered, so the server's sms array
        // already holds the code read below.
        waitUntil("the code's tsid") { vm.tsid.isNotEmpty() }
        assertFalse(getCode.isEnabled)
        return server.data.getAsJsonArray("sms").last().asJsonObject["code"].asString
    }

    @Test
    fun logsInWithTheSmsCode() {
        val code = requestCode("13800138000")
        login.findViewById<EditText>(R.id.et_code).setText(code)
        waitUntil("the login button") { login.findViewById<TextView>(R.id.login).isEnabled }
        login.findViewById<TextView>(R.id.login).performClick()

        waitUntil("the login page to close") { login.isFinishing }
        assertTrue(MainRepository.getInstance().isLogin())
        assertEquals("13800138000", MainRepository.getInstance().spPhone)
    }

    @Test
    fun wrongCodeKeepsThePageOpen() {
        val code = requestCode("13800138000")
        // Adds one modulo 10000 and pads to four digits, so the typed code always differs from the
        // sent one: 1234 becomes 1235, and 9999 becomes 0000.
        login.findViewById<EditText>(R.id.et_code).setText(String.format("%04d", (code.toInt() + 1) % 10000))
        login.findViewById<TextView>(R.id.login).performClick()
        // Forty rounds of 50 ms of looper time plus 20 ms of real sleep give the login request
        // about two seconds of simulated time to answer before the page is checked.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

        assertFalse(login.isFinishing)
        assertFalse(MainRepository.getInstance().isLogin())
    }
}
