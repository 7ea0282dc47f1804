/*
 * Stand-in for JPush's JCommonService (cn.jpush.android, a push service, not served): the service
 * the app extends and declares so the push service can bind to its process; it offers no binder.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
