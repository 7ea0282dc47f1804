/*
 * Rewrites the density values of the application and of one activity so that dp sizes scale with
 * screen width; dp2px then converts with the adjusted density.
 */
package com.vallatro.proorder.utilities

import android.app.Activity
import android.app.Application
import android.util.DisplayMetrics

/**
 * Scales the density so that the screen is DESIGN_WIDTH_DP wide, whatever the device.
 */
object ScreenAdaptUtil {
    private const val DESIGN_WIDTH_DP = 360f

    fun setCustomDensity(activity: Activity, application: Application) {
        val appMetrics = application.resources.displayMetrics
        // For example, a screen 1080 px wide gives a density of 3.0, so 360 dp fill the width.
        val density = appMetrics.widthPixels / DESIGN_WIDTH_DP
        // Keeps the user's font scale as the ratio of scaledDensity to density; at a ratio of
        // 1.15, density 3.0 gives 3.45.
        val scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density)
        listOf(appMetrics, activity.resources.displayMetrics).forEach {
            it.density = density
            it.scaledDensity = scaledDensity
            // DENSITY_DEFAULT is 160, so a density of 3.0 becomes 480 dpi.
            it.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        }
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 1.5 dp at density 3.0 is 4.5, which becomes 5.
     */
    fun dp2px(activity: Activity, dp: Float): Int =
        (dp * activity.resources.displayMetrics.density + 0.5f).toInt()
}
