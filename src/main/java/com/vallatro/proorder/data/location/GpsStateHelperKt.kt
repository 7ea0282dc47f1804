/*
 * Location helpers: checkGpsIsOpen reports whether the GPS provider is enabled, using the
 * application context. openGpsDialog shows a non-cancelable prompt whose positive button opens the
 * system location settings and whose negative button only dismisses it. The dialog is returned
 * already shown.
 */
@file:JvmName("GpsStateHelperKt")

package com.vallatro.proorder.data.location

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import com.vallatro.proorder.App

fun checkGpsIsOpen(): Boolean {
    val locationManager = App.CONTEXT.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun openGpsDialog(context: Context) : AlertDialog{
    return AlertDialog.Builder(context)
            .setTitle("请打开定位")
            .setMessage("获取附近店铺需要当前位置，请在设置中打开定位")
            .setCancelable(false)
            .setPositiveButton("去打开") { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show().apply {
                // Buttons exist only after show(), so their text colors are set in apply on the
                // shown dialog.
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            }
}
