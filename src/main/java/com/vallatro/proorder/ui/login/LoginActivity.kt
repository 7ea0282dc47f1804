package com.vallatro.proorder.ui.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil

/**
 * Hosts LoginFragment (activity_login), which finishes this activity once logged in.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        StatusbarUtil.setStatusBarTrans(this, true)
    }
}
