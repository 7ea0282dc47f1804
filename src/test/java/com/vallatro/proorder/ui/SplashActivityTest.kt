/*
 * Runs SplashActivity against a reset stub server and checks its start path. After the policy
 * dialog and consent it should open MainActivity, or show an update dialog instead when the server
 * reports a newer version. When the base-address call fails, it should show a toast with no dialog
 * and no next activity.
 */
package com.vallatro.proorder.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.PolicyDialog
import com.vallatro.proorder.custom.dialog.UpdateDialog
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.getValue
import unnamed.sp

@RunWith(AppTestRunner::class)
class SplashActivityTest {

    /**
     * Searches only the decor view's direct children, by class; the first match wins, and null
     * means none is attached.
     */
    private fun <T : View> Activity.popup(type: Class<T>): T? {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance(type).firstOrNull()
    }

    @Test
    fun firstStartAsksForConsentThenOpensMain() {
        freshServer()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the policy dialog") { splash.popup(PolicyDialog::class.java) != null }

        splash.popup(PolicyDialog::class.java)!!.findViewById<TextView>(R.id.tv_right).performClick()
        waitUntil("MainActivity") { shadowOf(splash).peekNextStartedActivity() != null }

        // Accepting the policy stores the current version name under the policy key, which the
        // assertion reads back.
        assertEquals(AppUtils.getAppVersionName(), splash.sp().getValue("policy", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(splash.popup(UpdateDialog::class.java))
    }

    @Test
    fun newerVersionShowsTheUpdateDialog() {
        // Raising the version in the server's update entry makes the update dialog appear after
        // consent instead of MainActivity.
        freshServer().data.getAsJsonObject("update").addProperty("version", "9.1.0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the policy dialog") { splash.popup(PolicyDialog::class.java) != null }
        splash.popup(PolicyDialog::class.java)!!.findViewById<TextView>(R.id.tv_right).performClick()

        waitUntil("the update dialog") { splash.popup(UpdateDialog::class.java) != null }
        val dialog = splash.popup(UpdateDialog::class.java)!!
        assertEquals("新版本9.1.0全新上线", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun failedBaseUrlCallStopsTheStart() {
        // Removing the address entry makes the base-address call fail, so the start stops before
        // the policy dialog is shown.
        freshServer().data.remove("address")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the failure toast") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("获取服务器地址失败", ShadowToast.getTextOfLatestToast())
        assertNull(splash.popup(PolicyDialog::class.java))
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }
}
