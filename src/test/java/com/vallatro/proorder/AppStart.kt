/*
 * Walks the app from SplashActivity onward under Robolectric. start() resets the stub server,
 * grants location, then loops: it waits on each activity for visible text or a started activity,
 * reports it, accepts a PolicyDialog if one is attached to the decor view, and builds the next
 * started activity from its intent. report() measures and lays the window out at the display size,
 * draws it into a numbered PNG and prints the visible texts gathered by texts(). The loop ends
 * after MainActivity is reported, or when an activity cannot be built.
 */
package com.vallatro.proorder

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallatro.proorder.custom.dialog.PolicyDialog
import com.vallatro.proorder.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the real SplashActivity against the backend stand-in, follows
 * the activities it starts, and prints and photographs (target/screens) each screen it reaches.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
class AppStart {
    /**
     * Counter behind the screenshot file prefix; it is incremented before use, so the first
     * picture is numbered 1.
     */
    private var shot = 0

    @Test
    fun start() {
        freshServer()
        // The device: location switched on, and the user allows the app to use it when asked.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // setup() drives the activity through create, start and resume, so the splash screen's
        // start logic is already running when the loop begins.
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            val current = activity
            // A screen counts as ready once it has any visible text or has already started another
            // activity; otherwise waitUntil throws after 15 seconds.
            waitUntil("the next screen", 15) { texts(current.window.decorView).isNotEmpty() || shadowOf(current).peekNextStartedActivity() != null }
            report(current)
            // The policy dialog is searched for among the decor view's direct children only; when
            // none is found, the click is skipped.
            val policy = (current.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
                .filterIsInstance<PolicyDialog>().firstOrNull()
            policy?.findViewById<TextView>(R.id.tv_right)?.performClick()
            waitUntil("the next activity", 15) { shadowOf(current).peekNextStartedActivity() != null }
            val intent = shadowOf(current).nextStartedActivity
            // Loading the class by name and building it with the same intent lets the loop follow
            // any activity; a failure is printed and ends the run instead of failing the test.
            val next = try {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                Robolectric.buildActivity(type, intent).setup().get()
            } catch (e: Throwable) {
                println("SCREEN ${intent.component!!.shortClassName}: could not start: $e")
                return
            }
            activity = next
            if (activity.javaClass.simpleName == "MainActivity") {
                waitUntil("the main screen", 15) { texts(next.window.decorView).isNotEmpty() }
                // Let the home feed's calls answer before the picture is taken.
                runCatching { waitUntil("the home feed", 15) { texts(next.window.decorView).none { it.contains("加载中") } } }
                // and the pictures arrive.
                runCatching { waitUntil("nothing", 3) { false } }
                report(next)
                return
            }
        }
    }

    private fun report(activity: Activity) {
        val file = File("target/screens/${++shot}-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN ${activity.javaClass.simpleName}: ${texts(root).joinToString(" | ")}")
        println("  screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace("\n", " "))
        else -> emptyList()
    }
}
