// The views of activity_shop, written by hand as kotlin-android-extensions
// generated them; Kotlin 1.9 no longer makes them.
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.DragFrameLayout

/**
 * Each property is an extension getter that calls findViewById on every read, with no caching. It
 * finds a view only after the activity has set a layout containing that id. The declared type
 * decides which view class the result is cast to.
 */
val Activity.cart_bar: View get() = findViewById(R.id.cart_bar)
val Activity.iv_cart: ImageView get() = findViewById(R.id.iv_cart)
val Activity.cart_num: TextView get() = findViewById(R.id.cart_num)
val Activity.total_price: TextView get() = findViewById(R.id.total_price)
val Activity.extra_info: TextView get() = findViewById(R.id.extra_info)
val Activity.no_reach_goods: TextView get() = findViewById(R.id.no_reach_goods)
val Activity.no_reach_money: TextView get() = findViewById(R.id.no_reach_money)
val Activity.btn_confirm: View get() = findViewById(R.id.btn_confirm)
val Activity.confirm: TextView get() = findViewById(R.id.confirm)
val Activity.cart_container: View get() = findViewById(R.id.cart_container)
/**
 * Reading this property casts the found view to the custom DragFrameLayout, so the layout must use
 * that class for drag_container.
 */
val Activity.drag_container: DragFrameLayout get() = findViewById(R.id.drag_container)
val Activity.iv_status: ImageView get() = findViewById(R.id.iv_status)
val Activity.clear_all: View get() = findViewById(R.id.clear_all)
val Activity.pack_money: TextView get() = findViewById(R.id.pack_money)
val Activity.cart_list: RecyclerView get() = findViewById(R.id.cart_list)
val Activity.no_goods: View get() = findViewById(R.id.no_goods)
