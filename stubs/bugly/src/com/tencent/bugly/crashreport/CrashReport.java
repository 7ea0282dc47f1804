/*
 * Stand-in for Tencent Bugly's crash reporting, a service that can't be reached here: the served
 * library takes over the uncaught-exception handler and ends the process. Crashes are left to the
 * host's own handler.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "crash reporting stand-in, app id " + appId);
    }
}
