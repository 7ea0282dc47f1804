/*
 * Sends a notification-opened broadcast addressed to the app's own package and category, with an
 * alert extra. It then drains the main looper so the receiver runs, and checks that the latest
 * toast carries the receiver's text.
 */
package com.vallatro.proorder.jpush

import android.content.Intent
import android.os.Looper
import cn.jpush.android.service.JPushMessageReceiver
import com.vallatro.proorder.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class XWCPushReceiverTest {

    @Test
    fun openedNotificationReachesTheReceiver() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
            .setPackage(app.packageName).addCategory(app.packageName)
            .putExtra("cn.jpush.android.ALERT", "您的订单已送达"))
        // idle() runs the work queued on the main looper, which is where the broadcast is
        // delivered.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("点击了广播", ShadowToast.getTextOfLatestToast())
    }
}
