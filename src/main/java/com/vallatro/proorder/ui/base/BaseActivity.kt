/*
 * Applies ScreenAdaptUtil's density setting before super.onCreate, then sets the status bar
 * through StatusbarUtil, and gives subclasses a loadingPop dialog for this activity.
 */
package com.vallatro.proorder.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.LoadingDialog
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

open class BaseActivity : AppCompatActivity() {

    val loadingPop by DialogDelegate {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ScreenAdaptUtil.setCustomDensity(this, application)
        super.onCreate(savedInstanceState)
        StatusbarUtil.setStatusBarTrans(this, true)
    }
}
