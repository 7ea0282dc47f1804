/*
 * Defines integer request and return-target codes and resolves the download and picture directory
 * paths once, when first loaded.
 */
package com.vallatro.proorder.data

import android.os.Environment

import com.blankj.utilcode.util.Utils
import com.vallatro.proorder.App

import java.io.File

const val GPS_REQUEST_CODE = 100
const val BACK_EDIT = 0//返回订单编辑页
const val BACK_HOME = 1//返回主页
const val BACK_SHOPS = 2//返回商家列表
const val BACK_SHOPS_HOME = 3//返回商家首页

private val APP_PATH = Environment.getExternalStorageDirectory().path + File.separator +
        Utils.getApp().packageName

/**
 * Uses the app's own external folder, falling back to the storage root plus package name when
 * getExternalFilesDir returns null.
 */
val APP_DOWNLOADS: String = App.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: APP_PATH
val APP_PICS: String = App.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path ?: APP_PATH
