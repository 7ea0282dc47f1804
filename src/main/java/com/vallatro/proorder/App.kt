/*
 * Sets itself as the global CONTEXT and starts the utility library and crash reporting in
 * onCreate. It also owns an app-wide ViewModelStore, so view models can outlive single screens.
 */
package com.vallatro.proorder

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.Utils
import com.tencent.bugly.crashreport.CrashReport
import kotlin.properties.Delegates

class App : Application(), ViewModelStoreOwner {
    companion object {
        /**
         * Reading this before onCreate throws, because Delegates.notNull requires a prior
         * assignment.
         */
        var CONTEXT by Delegates.notNull<App>()
    }

    private lateinit var appViewModelStore: ViewModelStore

    /**
     * Throws if called before onCreate creates the store.
     */
    override fun getViewModelStore(): ViewModelStore {
        return appViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        Utils.init(this)
        appViewModelStore = ViewModelStore()
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
