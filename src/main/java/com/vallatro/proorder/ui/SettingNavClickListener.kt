/*
 * A click listener that navigates to settingFragment with single-top, so repeated clicks do not
 * stack copies while settings is already on top.
 */
package com.vallatro.proorder.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.vallatro.proorder.R

private class SettingNavClickListener constructor(private val controller: NavController) :
    View.OnClickListener {
    override fun onClick(view: View) {
        controller.navigate(
            R.id.settingFragment,
            null,
            NavOptions.Builder().setLaunchSingleTop(true).build()
        )
    }

}
