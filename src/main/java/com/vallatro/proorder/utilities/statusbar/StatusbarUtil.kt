package com.vallatro.proorder.utilities.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * Draws the pages under a transparent status bar; title bars add its height as top padding.
 */
object StatusbarUtil {
    /**
     * darkText asks for dark status bar icons, for light pages.
     */
    fun setStatusBarTrans(activity: Activity, darkText: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkText) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun setTitlePadding(context: Context, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
    }
}
