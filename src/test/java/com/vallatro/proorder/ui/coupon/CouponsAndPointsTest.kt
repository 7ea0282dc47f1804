/*
 * Tests the profile tab's coupon and points pages on MainActivity. openProfile adds a session to
 * the stub server, empties its orders, sets the matching user id, token and phone in
 * MainRepository, and opens the profile tab. order() appends orders for each test to work with.
 * The tests check which claimed coupons count as current and which as history, which orders earn
 * points and in what order, and that the records list pages without repeats.
 */
package com.vallatro.proorder.ui.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.waitUntil
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class CouponsAndPointsTest {

    private val server = freshServer()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val main get() = controller.get()

    /**
     * The order number is built from the time string, so two orders with the same time share a
     * number.
     */
    private fun order(user: String, status: Int, paid: String, time: String, coupon: String = "") =
        server.data.getAsJsonArray("orders").add(JsonObject().apply {
            addProperty("orderno", "no$time"); addProperty("userid", user); addProperty("groupid", "g1")
            addProperty("dispname", "鲜果时光(人民广场店)"); addProperty("odstatus", status)
            addProperty("ordertime", time); addProperty("couponid", coupon); addProperty("sfmoney", paid)
        })

    /** Logged in as u1 (a session the stand-in knows), on the profile tab. */
    @Before
    fun openProfile() {
        server.data.add("sessions", JsonArray().apply {
            add(JsonObject().apply { addProperty("userid", "u1"); addProperty("token", "t1") })
        })
        server.data.add("orders", JsonArray())
        // These values must match the session added above so that the server accepts the app's
        // calls as u1.
        MainRepository.getInstance().apply { spUserId = "u1"; spToken = "t1"; spPhone = "13800138000" }
        controller.setup()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil("the profile") { main.findViewById<View>(R.id.fun1) != null }
    }

    @After
    fun closeMain() {
        controller.pause().stop().destroy()
    }

    /**
     * Unlike withText, this returns the TextView itself, so callers can walk up to its parents.
     */
    private fun View.find(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Collects every TextView's text in layout order, including hidden and blank ones, so a whole
     * row can be compared as one list.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun shown(text: String) = main.window.decorView.find(text)?.isShown == true

    @Test
    fun claimedCouponsAreMineUntilUsedOrExpired() {
        // Collecting the full coupon flow for g1 is the step the test relies on to give u1 that
        // shop's coupons.
        runBlocking { ShopRepository(XWCApi(), "g1").getCouponList().toList() }
        server.data.getAsJsonArray("userCoupons").add(JsonObject().apply {
            addProperty("userid", "u1"); addProperty("groupid", "g3"); addProperty("snsid", "s3-1"); addProperty("snname", "便利满减券")
            addProperty("snmoney", "6"); addProperty("sndes", "满40元可用"); addProperty("usecondes", "仅限本店使用")
            // An end time one second in the past makes this coupon expired, even though its status
            // is 0.
            addProperty("endtime", System.currentTimeMillis() - 1000); addProperty("status", 0)
        })
        // A paid order that used coupon s1-2 is what the test expects to move that coupon into
        // history.
        order("u1", 2, "30.00", "2026-12-01 12:00:00", coupon = "s1-2")

        main.findViewById<View>(R.id.fun2).performClick()
        waitUntil("my coupons") { shown("鲜果立减券") }
        assertEquals(true, shown("鲜果时光(人民广场店)"))
        assertEquals(false, shown("鲜果无门槛券") || shown("便利满减券"))

        main.window.decorView.find("查看历史优惠券")!!.performClick()
        waitUntil("the used and the expired") { shown("鲜果无门槛券") && shown("便利满减券") }
        assertEquals(false, shown("鲜果立减券"))
        // The coupon name sits two levels below its row, so parent.parent is the row whose amount
        // must be grey.
        val expired = main.window.decorView.find("便利满减券")!!.parent.parent as View
        assertEquals(ColorUtils.getColor(R.color.gray8c), expired.findViewById<TextView>(R.id.coupon_money).currentTextColor)
    }

    @Test
    fun paidOrdersEarnPointsListedNewestFirst() {
        // Of these five orders, the expected total of 155 equals 35.50 plus 120.00 with the
        // fraction dropped. So only u1's orders with status 2 and 3 are expected to earn points,
        // which also matches the two record rows.
        order("u1", 2, "35.50", "2026-12-01 12:00:00")
        order("u1", 3, "120.00", "2026-12-10 09:30:00")
        order("u1", 1, "50.00", "2026-12-11 10:00:00")
        order("u1", 4, "20.00", "2026-12-12 10:00:00")
        order("u2", 3, "99.00", "2026-12-13 10:00:00")

        main.findViewById<View>(R.id.fun1).performClick()
        waitUntil("my points") { main.findViewById<TextView>(R.id.points)?.text?.toString() == "155" }
        main.findViewById<View>(R.id.records).performClick()
        waitUntil("the records") { shown("+35") }
        val rows = main.findViewById<ViewGroup>(R.id.rv_points)
        assertEquals(2, rows.childCount)
        // Row 0 holds the later of the two orders, so records are expected newest first.
        assertEquals(listOf("鲜果时光(人民广场店) 购物得积分", "2026-12-10 09:30:00", "+120"), rows.getChildAt(0).texts())

        main.findViewById<View>(R.id.iv_back).performClick()
        waitUntil("the points page") { main.findViewById<View>(R.id.tv_shop_task)?.isShown == true }
        main.findViewById<View>(R.id.tv_shop_task).performClick()
        waitUntil("the categories tab") {
            main.findViewById<BottomNavigationView>(R.id.bottom_nav)?.selectedItemId == R.id.classificationFragment
        }
    }

    @Test
    fun recordsPageOnWithoutRepeats() {
        (1..25).forEach { order("u1", 3, "$it.00", String.format("2026-11-%02d 10:00:00", it)) }
        main.findViewById<View>(R.id.fun1).performClick()
        waitUntil("the points page") { main.findViewById<View>(R.id.records) != null }
        main.findViewById<View>(R.id.records).performClick()

        val records = { main.findViewById<RecyclerView>(R.id.rv_points) }
        // Scrolling to position 24 on each poll makes the list load further pages until that row
        // exists.
        waitUntil("the oldest record") { records()?.run { scrollToPosition(24); findViewHolderForAdapterPosition(24) } != null }
        assertEquals("+1", records().findViewHolderForAdapterPosition(24)!!.itemView.findViewById<TextView>(R.id.tv_credit).text.toString())
        assertEquals(25, records().adapter!!.itemCount)
    }
}
