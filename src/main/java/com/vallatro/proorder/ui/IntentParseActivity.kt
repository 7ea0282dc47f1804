/*
 * Finishes at once. If no other app activity is running, it first launches the splash screen;
 * otherwise it just closes and leaves the existing activities in front.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils

class IntentParseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ActivityUtils.getActivityList().size <= 1) {
            startActivity(Intent(this, SplashActivity::class.java))
        }
        finish()
    }


}
