/*
 * Startup screen that resolves the server address, asks for policy acceptance once per app version
 * name, checks for an app update and then opens MainActivity. The steps chain through coroutines
 * on lifecycleScope. getBaseUrl leads to either the policy dialog or checkUpdate, and accepting
 * the policy also calls checkUpdate. checkUpdate, or the update dialog's second callback, ends in
 * toNextPage. If the address lookup fails, only a toast is shown and the screen stays open.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.PolicyDialog
import com.vallatro.proorder.custom.dialog.UpdateDialog
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.ConfigRepository
import com.vallatro.proorder.utilities.sp.SP
import com.vallatro.proorder.utilities.toast

import kotlinx.coroutines.launch

import unnamed.urlConfig

class SplashActivity : AppCompatActivity() {

    /**
     * Holds the version name at which the policy was accepted, so each new version name shows the
     * policy dialog again.
     */
    private var policyAgreedVersion: String by SP("policy", "")
    /**
     * A skipped update version, which checkUpdate compares against the version the server reports.
     */
    private var ignoreUpdateVersion: String by SP("update", "")
    private val configRepo = ConfigRepository.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched again while the task is already running: just close this instance
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        getBaseUrl()
    }

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val policyDialog: PolicyDialog by DialogDelegate(true, false) {
        PolicyDialog(this, {
            policyAgreedVersion = AppUtils.getAppVersionName()
            checkUpdate()
        })
    }
    private val updateDialog: UpdateDialog by DialogDelegate(true, false) {
        UpdateDialog(this, { }, {
            toNextPage()
        })
    }

    private fun isPolicyAgree(): Boolean {
        return policyAgreedVersion == AppUtils.getAppVersionName()
    }

    private fun getBaseUrl() {
        lifecycleScope.launch {
            try {
                val versionCode = configRepo.getCorrectVersion()
                val xwc = XWCApi().getBaseUrl(versionCode)
                // Only result 0 is treated as success, and the base URL is switched before the
                // later requests run.
                if (xwc.result == 0) {
                    urlConfig.changeBaseUrl(xwc.data.appaddress, xwc.data.uploadurl)
                    if (!isPolicyAgree()) {
                        policyDialog.show()
                    } else {
                        checkUpdate()
                    }
                } else {
                    toast("获取服务器地址失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("获取服务器地址失败")
            }
        }
    }

    fun checkUpdate() {
        lifecycleScope.launch {
            try {
                val xwc = XWCApi().appUpdate("spd678efh789sp8289", AppUtils.getAppVersionName())
                // A matching skipped version bypasses the dialog even when the server reports a
                // nonzero status.
                if (!ignoreUpdateVersion.isNullOrEmpty() && ignoreUpdateVersion == (xwc.data.version)) {
                    toNextPage()
                } else {
                    if (xwc.data.status != 0) {
                        updateDialog.with(xwc.data).show()
                    } else {
                        toNextPage()
                    }
                }
            } catch (e: Exception) {
                // Unlike the address lookup, any failure here still moves on to the next screen.
                toNextPage()
            }
        }
    }

    fun toNextPage() {
        // The handler runs on the main looper, so the start and finish happen 200 ms later on the
        // UI thread.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 200)
    }
}
