// The views of activity_web_view, written by hand as kotlin-android-extensions
// generated them; Kotlin 1.9 no longer makes them.
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallatro.proorder.R

val Activity.navigation: View get() = findViewById(R.id.navigation)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.web_container: LinearLayout get() = findViewById(R.id.web_container)
