/*
 * Robolectric tests that take a shopper from the cart to a placed and paid order, against a
 * StubServer whose JSON data each test seeds and then inspects. Each test starts from
 * freshServer(). shopper() logs in, sets a position that shop g1 serves, can add an address, and
 * writes cart rows straight into the server data; coupon() and payFor() add coupons and an unpaid
 * order the same way. Activities are built directly, so a started activity is checked only through
 * its intent, and the test builds the next screen itself. Views are reached through a navigation
 * host's primary fragment and RecyclerView rows, polled with waitUntil until they are laid out.
 */
package com.vallatro.proorder.ui.fillorder

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.vallatro.proorder.App
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.net.support.AddressAction
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.databinding.FragmentFillOrderBinding
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.home.third.TotalCartActivity
import com.vallatro.proorder.ui.orders.OrderActivity
import com.vallatro.proorder.ui.orders.OrderActivityArgs
import com.vallatro.proorder.ui.orders.OrderStatusFragment
import com.vallatro.proorder.ui.orders.OrderViewPagerFragment
import com.vallatro.proorder.ui.pay.PayActivity
import com.vallatro.proorder.ui.pay.PayActivityArgs
import com.vallatro.proorder.ui.pay.PayParams
import com.vallatro.proorder.ui.pay.PayResultViewModel
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CartToOrderTest {
    /**
     * Owner id stamped on each cart row, coupon and order the tests write into the server data,
     * which ties them to the account shopper() logs in.
     */
    private val user = "u13800000000"

    /** Logged in, at a place that shop g1 serves, with the given goods in the cart (all selected). */
    private fun shopper(vararg goods: Pair<String, Int>, address: Boolean = true): StubServer {
        val server = freshServer()
        runBlocking {
            val repo = MainRepository.getInstance()
            val tsid = repo.getCode("13800000000").data.tsid
            // Login takes the tsid from getCode and the newest entry of the server's sms array,
            // which is the code just requested.
            repo.login(tsid, server.data.getAsJsonArray("sms").last().asJsonObject.get("code").asString)
            AddressRepository.getInstance().getAddressGroupId(AddressRepository.AddressGroupIdQuery("121.4737", "31.2304", "人民广场", type = 1))
            if (address) AddressRepository.getInstance().editAddress(AddressAction.add(
                AddressItem(recname = "王小明", mono = "13800000000", latitude = "31.2304", longitude = "121.4737", detaddress = "人民大道200号")))
        }
        // Each pair becomes one cart row, in argument order, with issel 1 so that it is selected.
        // Tests read carts[0] as the first pair.
        for ((odsid, n) in goods) server.data.getAsJsonArray("carts").add(JsonObject().apply {
            addProperty("userid", user); addProperty("groupid", "g1"); addProperty("odsid", odsid)
            addProperty("odquantity", n); addProperty("issel", 1)
        })
        return server
    }

    /**
     * Deep-copies the coupon with this snsid from the first coupon set, so the template stays
     * untouched. The copy goes to the user for shop g1 with status 0 and an end time one day
     * (86400000 ms) ahead. first{} throws if no coupon has that snsid.
     */
    private fun StubServer.coupon(snsid: String) = data.getAsJsonArray("couponSets")[0].asJsonObject.getAsJsonArray("coupons")
        .map { it.asJsonObject }.first { it.get("snsid").asString == snsid }.deepCopy().also {
            it.addProperty("userid", user); it.addProperty("spctsid", "s1"); it.addProperty("groupid", "g1")
            it.addProperty("endtime", System.currentTimeMillis() + 86400000L); it.addProperty("status", 0)
            data.getAsJsonArray("userCoupons").add(it)
        }

    /**
     * getAsJsonArray yields null while no orders array has been added, so this answers an empty
     * list instead of throwing.
     */
    private fun StubServer.orders() = data.getAsJsonArray("orders")?.map { it.asJsonObject } ?: emptyList()

    /**
     * Null until the row at that position is laid out, which is why the waits poll it rather than
     * read it once.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    /** n rows, all laid out. */
    private fun RecyclerView.shows(n: Int) = adapter!!.itemCount == n && row(n - 1) != null

    /**
     * The fragment the fill-order navigation host is showing. It changes as the test moves between
     * the form, the remark page and the coupon list.
     */
    private fun FillOrderActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fill_order)!!.childFragmentManager.primaryNavigationFragment

    /**
     * setup() takes the activity through create, start and resume, so the form for shop g1 starts
     * loading at once.
     */
    private fun fillOrder(): FillOrderActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FillOrderActivity::class.java)
            .putExtras(FillOrderActivityArgs("g1").toBundle())
        return Robolectric.buildActivity(FillOrderActivity::class.java, intent).setup().get()
    }

    /**
     * The order form's data binding, or null while another page is shown or before the form's view
     * exists.
     */
    private fun FillOrderActivity.form() = (page() as? FillOrderFragment)?.view?.let { DataBindingUtil.getBinding<FragmentFillOrderBinding>(it) }

    /**
     * Two goods give five rows: g1-2 at row 1 and, at row 4, the folded group of invalid goods.
     * Unfolding it makes eight rows, and folding it again gives five.
     */
    @Test
    fun theCartChangesQuantitiesShowsAndClearsItsInvalidItemsAndEmpties() {
        val server = shopper("g1-2" to 1, "g1-4" to 1)
        val cart = Robolectric.buildActivity(TotalCartActivity::class.java).setup().get()
        val rv = cart.findViewById<RecyclerView>(R.id.rv_total_cart)
        waitUntil("the cart") { rv.shows(5) }
        assertEquals("智利车厘子", rv.row(1)!!.findViewById<TextView>(R.id.title).text.toString())

        // The plus button changes the quantity on the server, not only on screen. carts[0] is g1-2
        // because shopper() added it first.
        rv.row(1)!!.findViewById<View>(R.id.plus).performClick()
        waitUntil("two in the cart") { rv.row(1)?.findViewById<TextView>(R.id.count)?.text?.toString() == "2" }
        assertEquals(2, server.data.getAsJsonArray("carts")[0].asJsonObject.get("odquantity").asInt)

        rv.row(4)!!.performClick()
        waitUntil("the invalid items shown") { rv.shows(8) }
        assertEquals("泰国山竹", rv.row(6)!!.findViewById<TextView>(R.id.title).text.toString())
        rv.row(7)!!.performClick()
        waitUntil("them folded again") { rv.shows(5) }

        // Clearing the invalid goods removes them from the server too, leaving four rows and only
        // g1-2 in the carts.
        rv.row(4)!!.findViewById<TextView>(R.id.clear).apply { assertEquals("清空失效商品", text.toString()) }.performClick()
        waitUntil("the invalid items gone") { rv.shows(4) }
        assertEquals(listOf("g1-2"), server.data.getAsJsonArray("carts").map { it.asJsonObject.get("odsid").asString })

        // Deleting the last good empties the cart on the server and replaces the list with the
        // page_state view and its empty hint.
        rv.row(1)!!.findViewById<View>(R.id.delete).performClick()
        waitUntil("the empty cart") { cart.findViewById<View>(R.id.page_state).visibility == View.VISIBLE }
        assertEquals("先去逛逛吧", cart.findViewById<TextView>(R.id.hint).text.toString())
        assertEquals(0, server.data.getAsJsonArray("carts").size())
    }

    @Test
    fun anOrderFromTheCartWithARemarkATimeAndAChosenCoupon() {
        val server = shopper("g1-2" to 1)
        server.coupon("s1-1")
        server.coupon("s1-2")
        val cart = Robolectric.buildActivity(TotalCartActivity::class.java).setup().get()
        val rv = cart.findViewById<RecyclerView>(R.id.rv_total_cart)
        waitUntil("the cart") { rv.shows(4) }
        // Row 3 is the last of the four rows that one good gives. Its pay button only records an
        // intent for FillOrderActivity carrying the shop's groupId, so the test checks that intent
        // and then builds the activity itself.
        rv.row(3)!!.findViewById<View>(R.id.pay).performClick()
        val started = shadowOf(cart).nextStartedActivity
        assertEquals(FillOrderActivity::class.java.name, started.component!!.className)
        assertEquals("g1", started.getStringExtra("groupId"))

        val activity = fillOrder()
        // The default address, the best coupon and the shop's 满30减5: 59.90 - 5 - 5 + 3.00 delivery + 1.00 packing.
        waitUntil("the order's page") { activity.page()?.view?.findViewById<TextView>(R.id.address)?.text?.toString() == "人民大道200号" }
        assertEquals("¥53.90", activity.form()!!.bottomPrice.text.toString())
        assertEquals("10.00", activity.form()!!.priceDiscount.text.toString())

        activity.page()!!.requireView().findViewById<View>(R.id.remark_click).performClick()
        waitUntil("the remark page") { activity.page() is RemarkFragment && activity.page()!!.view != null }
        activity.page()!!.requireView().findViewById<EditText>(R.id.et_remark).setText("不要香菜")
        activity.page()!!.requireView().findViewById<View>(R.id.confirm).performClick()
        // page() switches to the form before the form's view exists, so the wait checks both.
        waitUntil("back with the remark") { activity.page() is FillOrderFragment && activity.page()!!.view != null }
        assertEquals("不要香菜", activity.form()!!.textView118.text.toString())

        activity.page()!!.requireView().findViewById<View>(R.id.select_time_click).performClick()
        // The time dialog is accepted with its preselected slot. The order's sdtime is checked
        // further on.
        waitUntil("the time dialog") { activity.window.decorView.findViewById<View>(R.id.time_confirm) != null }
        activity.window.decorView.findViewById<View>(R.id.time_confirm).performClick()

        activity.page()!!.requireView().findViewById<View>(R.id.coupon_click).performClick()
        // Row 2 is the coupon that gives the order couponid s1-2: 59.90 - 2 - 5 + 3.00 + 1.00 =
        // 56.90, and the discount falls from 10.00 to 7.00.
        waitUntil("the coupons") { (activity.page() as? CouponSelectFragment)?.view?.findViewById<RecyclerView>(R.id.rv_coupon_select)?.row(2) != null }
        activity.page()!!.requireView().findViewById<RecyclerView>(R.id.rv_coupon_select).row(2)!!.performClick()
        waitUntil("the 2 yuan coupon applied") { activity.form()?.bottomPrice?.text?.toString() == "¥56.90" }

        activity.page()!!.requireView().findViewById<View>(R.id.confirm).performClick()
        // Confirming writes the order to the server and empties the cart there.
        waitUntil("the order made") { server.orders().isNotEmpty() }
        val order = server.orders()[0]
        assertEquals("s1-2", order.get("couponid").asString)
        assertEquals("7.00", order.get("yhmoney").asString)
        assertEquals("56.90", order.get("sfmoney").asString)
        assertEquals("不要香菜", order.get("orderdes").asString)
        // sdtime holds a four-digit year, month and day, then a start hour and an end hour, each
        // on the hour.
        assertTrue(order.get("sdtime").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}-\\d{2}:00-\\d{2}:00")))
        assertEquals(0, server.data.getAsJsonArray("carts").size())
        // The form finishes once it has started PayActivity, whose PayParams carry the new order's
        // number.
        waitUntil("the pay page") { activity.isFinishing }
        val pay = shadowOf(activity).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        assertEquals(order.get("orderno").asString, PayActivityArgs.fromBundle(pay.extras!!).payParams.orderNo)

        // Unpaid, it shows in the list of orders awaiting payment, and opens its detail.
        val orders = Robolectric.buildActivity(OrderActivity::class.java, Intent(activity, OrderActivity::class.java)
            .putExtras(OrderActivityArgs(pageType = OrderViewPagerFragment.PAY).toBundle())).setup().get()
        val host = orders.supportFragmentManager.findFragmentById(R.id.nav_host_order)!!.childFragmentManager
        // A lambda, so each call looks up the current page's list afresh instead of holding a view
        // from before that page was created.
        val list = { (host.primaryNavigationFragment as? OrderViewPagerFragment)?.getVpCurrent()?.view?.findViewById<RecyclerView>(R.id.rv_order) }
        waitUntil("the order in the list") { list()?.findViewHolderForAdapterPosition(0) != null }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The same navigation host now shows the order detail, found by the order number appearing
        // in its view.
        waitUntil("its detail") { (host.primaryNavigationFragment as? OrderStatusFragment)?.view?.withText(order.get("orderno").asString) != null }
    }

    @Test
    fun noOrderWithoutAnAddress() {
        val server = shopper("g1-2" to 1, address = false)
        val activity = fillOrder()
        waitUntil("the order's page") { activity.page()?.view?.findViewById<TextView>(R.id.address)?.text?.toString() == "请选择收货地址" }
        // No wait comes before the asserts. When performClick returns, the toast is already shown
        // and the server holds no order.
        activity.page()!!.requireView().findViewById<View>(R.id.confirm).performClick()
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast())
        assertTrue(server.orders().isEmpty())
    }

    /**
     * Replaces the server's orders with one unpaid order (odstatus 1) for the user, then opens
     * PayActivity for it. payStyle 1 is used by the Alipay test and 2 by the WeChat one.
     */
    private fun payFor(server: StubServer, payStyle: Int): Pair<org.robolectric.android.controller.ActivityController<PayActivity>, String> {
        server.data.add("orders", com.google.gson.JsonArray().apply {
            add(JsonObject().apply {
                addProperty("orderno", "202612170001"); addProperty("userid", user); addProperty("groupid", "g1")
                addProperty("odstatus", 1); addProperty("sfmoney", "58.90")
            })
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtras(PayActivityArgs(PayParams(true, payStyle, "58.90", "202612170001", "g1")).toBundle())
        // Returns the controller, not the activity, so that tests can pause and resume it.
        return Robolectric.buildActivity(PayActivity::class.java, intent).setup() to "202612170001"
    }

    private fun PayActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anAlipayPaymentLeftUnfinishedShowsTheCancelAndFailureThenPaysAgainByWechat() {
        val (controller, _) = payFor(shopper(), 1)
        val activity = controller.get()
        // With no payment completed, the page shows failure and a cancel toast, and its right
        // button becomes a retry.
        waitUntil("the result") { activity.text(R.id.pay_result) == "支付失败" }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertEquals("重新支付", activity.text(R.id.right))

        // Paying again, by WeChat this time, signs the order with the stand-in for the WeChat app.
        activity.findViewById<View>(R.id.right).performClick()
        // The retry opens the payment choice in a dialog, found through the window's decor view.
        waitUntil("the choice of payment") { activity.window.decorView.findViewById<View>(R.id.wx) != null }
        activity.window.decorView.findViewById<View>(R.id.wx).performClick()
        // The WeChat request shows up in the PayResultViewModel held by App.CONTEXT, so the test
        // waits on its app id rather than on a view.
        val payVm = ViewModelProvider(App.CONTEXT).get(PayResultViewModel::class.java)
        waitUntil("the WeChat order") { payVm.mWxAppId == "wx-stand-in" }
    }

    @Test
    fun aWechatPaymentIsCheckedOnReturnUnpaidThenPaid() {
        val server = shopper()
        val (controller, orderno) = payFor(server, 2)
        val activity = controller.get()
        // Pausing and resuming acts as a return from the payment app. On resume the order is
        // checked; it still has odstatus 1, so failure shows.
        controller.pause().resume()
        waitUntil("the unpaid result") { activity.text(R.id.pay_result) == "支付失败" }

        // Only test code marks an order paid.
        server.orders().first { it.get("orderno").asString == orderno }.addProperty("odstatus", 2)
        // The second return finds odstatus 2 and shows success, with the right button offering to
        // view the order.
        controller.pause().resume()
        waitUntil("the paid result") { activity.text(R.id.pay_result) == "支付成功" }
        assertEquals("查看订单", activity.text(R.id.right))
        // This tap starts OrderActivity with the paid order's number as orderId.
        activity.findViewById<View>(R.id.right).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, started.component!!.className)
        assertEquals(orderno, started.getStringExtra("orderId"))
    }
}
