/*
 * Runs the app's update flow on a splash screen under Robolectric, starting from an update offered
 * by the server. updateButton prepares each test: it sets the server's offered version, accepts
 * the policy dialog and returns the update dialog's confirm button. popup finds each dialog by
 * type. Each test then grants or refuses storage and checks the button's state, the toasts or the
 * install activity that is started.
 */
package com.vallatro.proorder.utilities.appupdate

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.PolicyDialog
import com.vallatro.proorder.custom.dialog.UpdateDialog
import com.vallatro.proorder.data.APP_DOWNLOADS
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.SplashActivity
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

@RunWith(AppTestRunner::class)
class AppUpdateTest {

    /**
     * Looks only at the decor view's direct children and gives null when none is a T, which is
     * what the waitUntil loops poll.
     */
    private inline fun <reified T> SplashActivity.popup(): T? =
        (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<T>().firstOrNull()

    /** The start with a newer version on the server, consent given, up to the update dialog's download button. */
    private fun updateButton(): Pair<SplashActivity, TextView> {
        // Offering 9.1.0 from the server is what leads the start to the update dialog that is
        // awaited below.
        freshServer().data.getAsJsonObject("update").addProperty("version", "9.1.0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the policy dialog") { splash.popup<PolicyDialog>() != null }
        splash.popup<PolicyDialog>()!!.findViewById<TextView>(R.id.tv_right).performClick()
        waitUntil("the update dialog") { splash.popup<UpdateDialog>() != null }
        return splash to splash.popup<UpdateDialog>()!!.findViewById(R.id.tv_update_confirm)
    }

    @Test
    fun updateDownloadsFromTheServerAndInstallsTheFile() {
        val (splash, button) = updateButton()
        // Storage is granted before the click, so the download can begin without a permission
        // request.
        shadowOf(splash.application).grantPermissions(*Permissions.STORAGE)
        button.performClick()

        val file = File(APP_DOWNLOADS, "proorder.apk")
        // Waits on both the label and the file on disk, whose expected length is 20000 bytes.
        waitUntil("the download") { button.text.toString() == "下载:100%" && file.length() == 20000L }
        // A finished download leaves the button disabled, so a second download cannot be started
        // from it.
        assertEquals(false, button.isEnabled)
        // The install is a separate step after the download, so the test waits again for an
        // activity to be started.
        waitUntil("the install") { shadowOf(splash).peekNextStartedActivity() != null }
        val install = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        // The installer gets a content URI from the app's FileProvider authority rather than a
        // file path.
        assertEquals(FileProvider.getUriForFile(splash, "com.vallatro.proorder.fileprovider", file), install.data)
    }

    /** The server no longer has the file that the dialog names. */
    @Test
    fun aFailedDownloadCanBeTriedAgain() {
        val (splash, button) = updateButton()
        StubServer.start().data.getAsJsonObject("update").addProperty("downurl", "http://www.app-host.example/download/gone.apk")
        shadowOf(splash.application).grantPermissions(*Permissions.STORAGE)
        button.performClick()

        // A failed download enables the button again, so pressing it retries.
        waitUntil("the failure") { button.isEnabled && button.text.toString() == "下载失败,点击重试" }
        assertEquals("下载出错", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedStorageStopsTheUpdate() {
        val (splash, button) = updateButton()
        // Storage has not been granted, so this click leads to a permission request instead of a
        // download.
        button.performClick()

        val request = shadowOf(splash).lastRequestedPermission
        // Robolectric does not answer a permission request by itself, so the test answers the
        // recorded one by hand, with every permission denied.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Runs the work queued on the main looper, so the toast caused by the refusal exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("APP需要存储权限才能升级", ShadowToast.getTextOfLatestToast())
    }
}
