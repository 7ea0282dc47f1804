/*
 * Stand-in for JPush's JPushMessageReceiver (cn.jpush.android, a push service, not served): the
 * push service tells the app's receiver, registered in the manifest, that the user opened one of
 * its notifications, by the broadcast ACTION_NOTIFICATION_OPENED with the notification's extras.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, new NotificationMessage(intent));
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
