/*
 * Runs the order screens under Robolectric against a StubServer seeded with one logged-in user and
 * one address, with orders added per test through order(). Tests reach the lists either through
 * the profile's unpaid entry (unpaidFromProfile) or by starting OrderActivity with
 * OrderActivityArgs. They then poll with waitUntil, because rows, pages and server answers arrive
 * asynchronously. page(), list() and row() re-read the current nav destination, pager tab and
 * bound row each time, since these change as the test navigates. Outcomes are checked both in the
 * UI and in the server's own orders and carts data.
 */
package com.vallatro.proorder.ui.orders

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.pay.PayActivity
import com.vallatro.proorder.ui.pay.PayActivityArgs
import com.vallatro.proorder.ui.pay.PayParams
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(AppTestRunner::class)
class OrdersTest {

    /**
     * Built for each test instance: one session for the user, an empty orders array that order()
     * fills, and address ad1 that every order points to. The repository gets the same user and
     * token, so app calls go out logged in.
     */
    private val server: StubServer = freshServer().apply {
        data.add("sessions", JsonArray().apply {
            add(JsonObject().apply { addProperty("userid", "u13800138000"); addProperty("token", "t1") })
        })
        data.add("orders", JsonArray())
        data.add("addresses", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("who", "u13800138000"); addProperty("addsid", "ad1"); addProperty("recname", "王小明")
                addProperty("mono", "13800138000"); addProperty("mapaddress", "人民广场"); addProperty("detaddress", "1号楼")
            })
        })
        MainRepository.getInstance().apply { spUserId = "u13800138000"; spToken = "t1"; spPhone = "13800138000" }
    }

    /** An order of shop g1 in the shared shape: 2 mangoes and 1 box of cherries. */
    private fun order(orderno: String, odstatus: Int, time: String = "2026-12-01 10:00:00", userid: String = "u13800138000") =
        JsonObject().apply {
            addProperty("orderno", orderno); addProperty("userid", userid); addProperty("groupid", "g1")
            addProperty("dispname", "鲜果时光(人民广场店)"); addProperty("odstatus", odstatus); addProperty("odstname", "")
            addProperty("ordertime", time); addProperty("addsid", "ad1"); addProperty("sdtime", "尽快送达")
            addProperty("orderdes", "少放冰"); addProperty("couponid", ""); addProperty("goodsmoney", "99.70")
            addProperty("yhmoney", "0.00"); addProperty("psfmoney", "3.00"); addProperty("bzfmoney", "1.00")
            addProperty("sfmoney", "103.70"); addProperty("paytype", "")
            add("goods", JsonArray().apply {
                add(goods("g1-1", "海南金煌芒", "19.90", 2)); add(goods("g1-2", "智利车厘子", "59.90", 1))
            })
            // Adding the object to the server's orders array is the side effect callers rely on.
            // The goods total is 2 × 19.90 + 59.90 = 99.70, and adding the 3.00 and 1.00 fees
            // gives the 103.70 sfmoney.
            server.data.getAsJsonArray("orders").add(this)
        }

    private fun goods(odsid: String, name: String, price: String, quantity: Int) = JsonObject().apply {
        addProperty("odsid", odsid); addProperty("odname", name); addProperty("odprice", price)
        // odgsmoney is price times quantity to two places, so 19.90 × 2 gives 39.80.
        addProperty("odquantity", quantity); addProperty("odgsmoney", String.format("%.2f", price.toDouble() * quantity))
        addProperty("odimgpath", ""); addProperty("oddes", ""); addProperty("orprice", ""); addProperty("orgsmoney", "")
    }

    private fun start(args: OrderActivityArgs): OrderActivity {
        // The args travel as a bundle of extras, the same way the app's own launches pass them.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java).putExtras(args.toBundle())
        return Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the order nav host's current destination. It changes when the list opens a detail or
     * goods page, so callers re-read it rather than keep a reference.
     */
    private fun OrderActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_order)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Returns the RecyclerView of the pager's current tab, or null while the page is not the pager
     * or the tab's view does not exist yet.
     */
    private fun OrderActivity.list(): RecyclerView? =
        ((page() as? OrderViewPagerFragment)?.getVpCurrent())?.view?.findViewById(R.id.rv_order)

    /**
     * Stays null until that adapter position is bound and laid out, which is why tests poll it
     * inside waitUntil.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView


    private fun OrderActivity.shows(text: String) = page()?.view?.withText(text) != null

    private fun status(orderno: String) =
        server.data.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("orderno").asString == orderno }.get("odstatus").asInt

    /** 我的 → 待支付, as the user opens it. */
    private fun unpaidFromProfile(): OrderActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil("the profile") { main.get().findViewById<View>(R.id.order1) != null }
        main.get().findViewById<View>(R.id.order1).performClick()
        // The profile entry only starts an activity, so its intent is captured here. It is then
        // replayed on a new OrderActivity after the main screen is torn down.
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop().destroy()
        return Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
    }

    @Test
    fun theProfilesUnpaidEntryListsTheUnpaidOrderAndOpensItsDetail() {
        order("A1", 1, "2026-12-02 09:00:00")
        order("B1", 2)
        // A1 is the user's status-1 order, B1 has another status, and X1 belongs to another user;
        // the size check below shows neither of the last two reaches this list.
        order("X1", 1, userid = "u13900000000")
        val activity = unpaidFromProfile()
        waitUntil("the unpaid order") { activity.list()?.row(0) != null }
        assertEquals(1, (activity.list()!!.adapter as BaseQuickAdapter<*, *>).data.size)
        val row = activity.list()!!.row(0)!!
        // The 3 counts units, not lines: 2 mangoes plus 1 box of cherries.
        assertEquals("共3件商品 实付", row.findViewById<TextView>(R.id.total_count).text.toString())
        assertEquals("待支付", row.findViewById<TextView>(R.id.status).text.toString())

        row.performClick()
        waitUntil("the order's detail") { activity.page() is OrderStatusFragment && activity.shows("A1") }
        assertTrue(activity.shows("待支付") && activity.shows("人民广场1号楼") && activity.shows("103.70"))
    }

    @Test
    fun afterAnUnfinishedPaymentTheUnpaidListShowsEachOrderOnce() {
        order("A1", 1, "2026-12-02 09:00:00")
        order("A2", 1)
        // The pay screen is opened directly for A1 and left to fail, so its refresh event is still
        // pending when the order list opens.
        val payIntent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtras(PayActivityArgs(PayParams(true, 1, "103.70", "A1", "g1")).toBundle())
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup()
        waitUntil("the failed payment") { pay.get().findViewById<TextView>(R.id.pay_result).text.toString() == "支付失败" }
        pay.pause().stop().destroy()

        val activity = unpaidFromProfile()
        // row(1) exists only once both unpaid orders are bound.
        waitUntil("the unpaid orders") { activity.list()?.row(1) != null }
        // Every load of the first page has answered well within a second.
        val settled = System.currentTimeMillis() + 1000
        waitUntil("every answer") { System.currentTimeMillis() > settled }
        // 全部 and 待支付 had the pay page's refresh event pending as well as their own first load.
        val lists = (activity.page() as OrderViewPagerFragment).childFragmentManager.fragments.filterIsInstance<OrderListFragment>()
        // Tabs 0 and 1 each list both orders exactly once, with A1 first because it carries the
        // later ordertime; tab 2 gets neither order.
        assertEquals(mapOf(0 to listOf("A1", "A2"), 1 to listOf("A1", "A2"), 2 to emptyList()),
            lists.associate { it.requireArguments().getInt("pageType") to it.orderAdapter.data.map { order -> order.orderno } })
    }

    @Test
    fun cancellingFromTheListAfterConfirmingAndPayingAgain() {
        order("A1", 1)
        // Starting with pageType PAY lands straight on that tab without going through the profile.
        val activity = start(OrderActivityArgs(pageType = OrderViewPagerFragment.PAY))
        waitUntil("the unpaid order") { activity.list()?.row(0) != null }

        activity.list()!!.row(0)!!.findViewById<View>(R.id.pay).performClick()
        activity.window.decorView.withText("支付宝支付")!!.performClick()
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals("com.vallatro.proorder.ui.pay.PayActivity", pay.component!!.className)
        // From the list, PayParams carries false as its first argument, where the direct pay
        // launch above passes true; it also carries the order's 103.70 and shop g1.
        assertEquals(PayParams(false, 1, "103.70", "A1", "g1"), pay.getParcelableExtra<PayParams>("payParams"))

        activity.list()!!.row(0)!!.findViewById<View>(R.id.time_cancel).performClick()
        waitUntil("the question") { activity.window.decorView.withText("好不容易选好，确定要取消么？") != null }
        activity.window.decorView.withText("确定")!!.performClick()
        // The empty-state text appears only after the cancelled order has left this tab.
        waitUntil("the list without it") { activity.list()!!.rootView.withText("暂时还没有订单") != null }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        // The server's record now holds status 4, the same value the detail page's cancel leaves.
        assertEquals(4, status("A1"))
    }

    @Test
    fun theDetailCopiesTheNumberCallsTheShopAndCancelsAndTheListFollows() {
        order("A1", 1)
        val activity = start(OrderActivityArgs(pageType = OrderViewPagerFragment.PAY))
        waitUntil("the unpaid order") { activity.list()?.row(0) != null }
        activity.list()!!.row(0)!!.performClick()
        waitUntil("the detail") { activity.page() is OrderStatusFragment && activity.shows("A1") }

        activity.page()!!.requireView().findViewById<View>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the bare order number on the clipboard and confirms with a toast.
        assertEquals("A1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("订单号已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        activity.page()!!.requireView().findViewById<View>(R.id.contract).performClick()
        waitUntil("the call dialog") { activity.window.decorView.withText("呼叫") != null }
        activity.window.decorView.withText("呼叫")!!.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        // The dialog's call button starts ACTION_DIAL with the shop's number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:021-63500001", dial.data.toString())

        activity.page()!!.requireView().findViewById<View>(R.id.cancel).performClick()
        waitUntil("the question") { activity.window.decorView.withText("确定") != null }
        activity.window.decorView.withText("确定")!!.performClick()
        waitUntil("the cancelled state") { activity.shows("已取消") }
        // Once cancelled, the detail hides its cancel button.
        assertEquals(View.GONE, activity.page()!!.requireView().findViewById<View>(R.id.cancel).visibility)
        assertEquals(4, status("A1"))

        // Back in the unpaid list, the cancelled order is gone without a pull.
        activity.onBackPressed()
        // Polls the adapter's data rather than a row, since an empty list has no row to find.
        waitUntil("the list without it") { (activity.list()?.adapter as? BaseQuickAdapter<*, *>)?.data?.isEmpty() == true }
    }

    @Test
    fun theOrdersGoodsGoBackIntoTheCart() {
        order("A1", 2)
        // Starts on the detail of order A1 of shop g1 instead of on a list tab.
        val activity = start(OrderActivityArgs(orderId = "A1", groupId = "g1"))
        waitUntil("the detail's goods") { activity.page()?.view?.findViewById<RecyclerView>(R.id.rv_goods)?.row(0) != null }

        activity.page()!!.requireView().findViewById<RecyclerView>(R.id.rv_goods).row(0)!!.performClick()
        // Row 2 exists once the goods list shows its header and both goods lines. The header's
        // textView44 sums units: 2 + 1 = 3.
        waitUntil("the goods list") { (activity.page() as? OrderGoodsListFragment)?.view?.findViewById<RecyclerView>(R.id.rv_goods)?.row(2) != null }
        val list = activity.page()!!.requireView().findViewById<RecyclerView>(R.id.rv_goods)
        assertEquals("3", list.row(0)!!.findViewById<TextView>(R.id.textView44).text.toString())
        // Row 2 is the second goods line, the cherries, which is why the cart row below carries
        // g1-2.
        list.row(2)!!.findViewById<View>(R.id.add).performClick()

        // The carts array fills only when the add request reaches the server, so its size marks
        // the end of the add.
        waitUntil("the goods in the cart") { server.data.getAsJsonArray("carts").size() == 1 }
        val row = server.data.getAsJsonArray("carts")[0].asJsonObject
        assertEquals("g1-2", row.get("odsid").asString)
        assertEquals("u13800138000", row.get("userid").asString)
        waitUntil("the toast") { ShadowToast.showedToast("加入购物车成功") }
    }

    @Test
    fun loadingMoreEndsAfterTheLastPage() {
        // Twenty-five of the user's orders, with ordertimes one minute apart, are enough for more
        // than one page.
        for (i in 1..25) order("N$i", 1, String.format("2026-12-01 10:%02d:00", i))
        val activity = start(OrderActivityArgs(pageType = OrderViewPagerFragment.TOTAL))
        waitUntil("the first page") { activity.list()?.row(0) != null }
        val adapter = activity.list()!!.adapter as BaseQuickAdapter<*, *>
        // The first load brings 20 of the 25 orders, leaving one more page of 5.
        assertEquals(20, adapter.data.size)

        activity.list()!!.scrollToPosition(adapter.itemCount - 1)
        waitUntil("the second page") { adapter.data.size == 25 }
        activity.list()!!.scrollToPosition(adapter.itemCount - 1)
        // Index 25 is one past the last order, which is the adapter's load-more footer; it shows
        // the no-more text once the last page is in.
        waitUntil("the end of the list") { activity.list()!!.row(25)?.withText("没有更多了") != null }
        assertEquals(25, adapter.data.size)
    }
}
