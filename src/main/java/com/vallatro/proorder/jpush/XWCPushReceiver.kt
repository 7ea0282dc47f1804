/*
 * Receives JPush callbacks; opening a notification only shows a toast, and the context and message
 * are ignored.
 */
package com.vallatro.proorder.jpush

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.vallatro.proorder.utilities.toast

class XWCPushReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        toast("点击了广播")
    }
}
