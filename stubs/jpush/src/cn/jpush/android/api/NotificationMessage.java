/*
 * Stand-in for JPush's NotificationMessage (cn.jpush.android, a push service, not served): the
 * notification a push broadcast is about, read from the broadcast's extras.
 */
package cn.jpush.android.api;

import android.content.Intent;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage(Intent intent) {
        msgId = intent.getStringExtra("cn.jpush.android.MSG_ID");
        notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
    }
}
