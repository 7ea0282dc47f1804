package com.vallatro.proorder.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.vallatro.proorder.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class IntentParseActivityTest {
    private val link = Intent(Intent.ACTION_VIEW, Uri.parse("proorder://open"))

    @Test
    fun deepLinkReopensTheStart() {
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(IntentParseActivity::class.java.name, resolved!!.activityInfo.name)

        val activity = Robolectric.buildActivity(IntentParseActivity::class.java, link).setup().get()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deepLinkIntoARunningAppJustCloses() {
        // A plain Activity built first plays the part of an app already running, so
        // IntentParseActivity is expected to finish without starting anything.
        Robolectric.buildActivity(Activity::class.java).setup()
        val activity = Robolectric.buildActivity(IntentParseActivity::class.java, link).setup().get()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
