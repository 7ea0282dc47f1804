/*
 * Walks the after-sale flow from the profile against a StubServer seeded with user u1, one address
 * and two paid orders. The two orders differ in age and status. openAfterSale sets up the data,
 * builds MainActivity and opens the after-sale list. openApply then opens the refund form for the
 * new order's goods. Tests fill the form, submit it and follow the progress page, record tab and
 * list. The results are checked against the server's refunds and uploads, and closeMain tears the
 * activity down after each test.
 */
package com.vallatro.proorder.ui.refund

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.container.PhotoSelectResultContainer
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.urlConfig
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(AppTestRunner::class)
class RefundTest {

    private val server = freshServer()
    /**
     * Built at construction but only set up in openAfterSale, after the server data exists. main
     * reads the activity anew on each use.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val main get() = controller.get()

    /** A paid order of the user's, made daysAgo days ago: 2 mangoes (39.80) and a 20.00 line, less a 5.00 coupon. */
    private fun order(no: String, odstatus: Int, daysAgo: Long) = JsonParser.parseString(
        """{"orderno":"$no","userid":"u1","groupid":"g1","dispname":"鲜果时光(人民广场店)","odstatus":$odstatus,"odstname":"",
        "ordertime":"${LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))}",
        "addsid":"ad1","sdtime":"","orderdes":"","couponid":"c1","goodsmoney":"59.80","yhmoney":"5.00","psfmoney":"3.00",
        "bzfmoney":"1.00","sfmoney":"58.80","paytype":1,"goods":[
        {"odsid":"g1-1","odname":"海南金煌芒","odprice":"19.90","odquantity":2,"odgsmoney":"39.80","odimgpath":"","oddes":"","orprice":"25.80","orgsmoney":"51.60"},
        {"odsid":"g1-3","odname":"阳光玫瑰","odprice":"20.00","odquantity":1,"odgsmoney":"20.00","odimgpath":"","oddes":"","orprice":"20.00","orgsmoney":"20.00"}]}"""
    )

    /** Logged in as u1, with an order finished long ago and a new one awaiting receipt, on the after-sale page. */
    @Before
    fun openAfterSale() {
        // The server data must be in place before controller.setup, because the profile and
        // after-sale pages load from it as soon as they open.
        server.data.add("sessions", JsonParser.parseString("""[{"userid":"u1","token":"t1"}]"""))
        server.data.add("addresses", JsonParser.parseString(
            """[{"who":"u1","addsid":"ad1","recname":"王小明","mono":"13800138000","mapaddress":"人民广场","detaddress":"1号楼"}]"""))
        // OD1 has status 3 and a ten-day-old ordertime, while OD2 has status 2 and the current
        // time. The second test's seven-day refusal tells these two apart.
        server.data.add("orders", JsonArray().apply { add(order("OD1", 3, 10)); add(order("OD2", 2, 0)) })
        MainRepository.getInstance().apply { spUserId = "u1"; spToken = "t1"; spPhone = "13800138000" }
        controller.setup()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profileFragment
        waitUntil("the profile") { main.findViewById<View>(R.id.order3) != null }
        main.findViewById<View>(R.id.order3).performClick()
        // The wait ends once row 1, the new order's goods, is bound.
        waitUntil("the goods that may be refunded") { row(R.id.rv_after_sale_list, 1) != null }
    }

    @After
    fun closeMain() {
        controller.pause().stop().destroy()
    }

    private fun page(): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment

    private fun row(list: Int, position: Int): View? =
        main.findViewById<RecyclerView>(list)?.findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Returns null rather than throwing while no page view exists, so it can be polled inside
     * waitUntil.
     */
    private fun text(id: Int) = page()?.view?.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) = page()!!.requireView().findViewById<View>(id).performClick()


    private fun openApply() {
        // Scrolling back to the top first matters after a test has scrolled down to row 4.
        main.findViewById<RecyclerView>(R.id.rv_after_sale_list).scrollToPosition(0)
        waitUntil("the new order's goods") { row(R.id.rv_after_sale_list, 1) != null }
        row(R.id.rv_after_sale_list, 1)!!.findViewById<View>(R.id.apply).performClick()
        // The figure 36.47 equals the 39.80 mango line less its 39.80/59.80 share of the 5.00
        // coupon, which is 3.33 when rounded.
        waitUntil("the refund form with the most that may be refunded") { page() is RefundFragment && text(R.id.textView78) == "¥36.47" }
    }

    @Test
    fun applyWithPhotoAndPickupSeeTheProgressAndRecordsThenCancel() {
        openApply()
        waitUntil("the reasons") { (page() as RefundFragment).refundViewModel.reasonsFromNet.value != null }
        click(R.id.show_reason)
        waitUntil("the reasons") { main.window.decorView.withText("商品质量问题") != null }
        (main.window.decorView.withText("商品质量问题")!!.parent as View).performClick()
        main.window.decorView.findViewById<View>(R.id.reason_confirm).performClick()
        // The pickup container shows after this reason is picked, and the name field is already
        // filled from the user's address.
        waitUntil("the pickup times") { page()!!.view!!.findViewById<View>(R.id.more_info_container).visibility == View.VISIBLE }
        assertEquals("王小明", text(R.id.et_name))
        waitUntil("the pickup times") { (page() as RefundFragment).refundViewModel.pickUpTimeInfo.value != null }
        click(R.id.show_time)
        // Confirming without moving the picker takes the first slot: tomorrow, 09:00-12:00.
        main.window.decorView.findViewById<View>(R.id.time_confirm).performClick()
        val day = LocalDateTime.now().plusDays(1)
        waitUntil("the pickup time shown") { text(R.id.textView99) == day.format(DateTimeFormatter.ofPattern("MM月dd日")) + "-09:00-12:00" }
        page()!!.requireView().findViewById<EditText>(R.id.editText3).setText("有坏果")
        // The counter shows the three characters typed, out of 40.
        assertEquals("3 / 40", text(R.id.tv_count))

        // The upload address, as the start page takes it from the stand-in (spGetAddressInfo)
        urlConfig.changeBaseUrl("http://www.app-host.example/", "http://www.app-host.example/pronline/upload")
        val pics = page()!!.requireView().findViewById<PhotoSelectResultContainer>(R.id.pic_container)
        // The last child of the photo container is the add button. Its click starts an activity
        // for result, which is answered below with a temp JPEG's file URI.
        pics.getChildAt(pics.childCount - 1).performClick()
        val photo = File.createTempFile("bad", ".jpg").apply { writeText("jpeg") }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // One file in the container shows the result was taken up before submitting.
        assertEquals(1, pics.fileList.size)
        click(R.id.textView107)

        waitUntil("the refund's progress") { page() is RefundProcessFragment && text(R.id.tv_status) == "审核中" }
        val refund = server.data.getAsJsonArray("refunds")[0].asJsonObject
        assertEquals("36.47", refund["money"].asString)
        assertEquals("商品质量问题", refund["reason"].asString)
        assertEquals("有坏果", refund["rfdes"].asString)
        // The server gets the same day in ISO yyyy-MM-dd form, while the page shows month and day.
        assertEquals(day.toLocalDate().toString() + "-09:00-12:00", refund["pickuptime"].asString)
        // The refund's image path equals the path the server recorded for the upload, which ties
        // the photo to this refund.
        assertEquals(server.data.getAsJsonArray("uploads")[0].asJsonObject["path"].asString, refund["rfimgpaths"].asString)

        click(R.id.tv_cancel)
        waitUntil("the refund cancelled") { text(R.id.tv_status) == "已取消" }
        // Once the refund is cancelled, the progress page hides its cancel button.
        assertEquals(View.GONE, page()!!.requireView().findViewById<View>(R.id.tv_cancel).visibility)

        click(R.id.iv_back)
        waitUntil("the after-sale page") { page() is RefundViewPagerFragment }
        // Switches the after-sale pager to its record tab.
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = RefundViewPagerFragment.RIGHT
        waitUntil("the record") { row(R.id.rv_record, 0)?.findViewById<TextView>(R.id.status)?.text?.toString() == "已取消" }
        assertEquals(refund["refundno"].asString, row(R.id.rv_record, 0)!!.findViewById<TextView>(R.id.od_num).text.toString())
        // The cancelled refund frees the goods again, so their button shows the apply text once
        // more.
        waitUntil("the goods to be refundable again") {
            row(R.id.rv_after_sale_list, 1)?.findViewById<TextView>(R.id.apply)?.text?.toString() == "申请退款"
        }
    }

    @Test
    fun theFormChecksQuantityAmountAndReason() {
        // Row 4 belongs to OD1, the order finished ten days ago.
        main.findViewById<RecyclerView>(R.id.rv_after_sale_list).scrollToPosition(4)
        waitUntil("the goods of the order finished long ago") { row(R.id.rv_after_sale_list, 4) != null }
        row(R.id.rv_after_sale_list, 4)!!.findViewById<View>(R.id.apply).performClick()
        // The refusal dialog is already showing, so this check needs no wait.
        assertTrue(main.window.decorView.withText("订单已完成超过7天，不支持售后") != null)
        main.window.decorView.withText("确认")!!.performClick()
        // textView54 opens the support call dialog.
        main.findViewById<View>(R.id.textView54).performClick()
        waitUntil("the support phone") { main.window.decorView.withText("400-820-1234") != null }
        main.window.decorView.withText("呼叫")!!.performClick()
        assertEquals(Uri.parse("tel:400-820-1234"), shadowOf(main).nextStartedActivity.data)

        openApply()
        // imageView17 raises the quantity, and the toast shows the quantity is already at its
        // maximum.
        click(R.id.imageView17)
        assertEquals("不能再加了", ShadowToast.getTextOfLatestToast())
        click(R.id.textView92)
        val money = main.window.decorView.findViewById<EditText>(R.id.et_money)
        money.setText("0")
        main.window.decorView.findViewById<View>(R.id.money_confirm).performClick()
        assertEquals("输入金额不能为0", ShadowToast.getTextOfLatestToast())
        // 999 is over the 36.47 limit, and the field already holds 36.47 right after setText. The
        // cap is applied as the text changes, not on confirm.
        money.setText("999")
        assertEquals("36.47", money.text.toString())
        money.setText("10")
        main.window.decorView.findViewById<View>(R.id.money_confirm).performClick()
        waitUntil("the amount asked") { text(R.id.textView78) == "¥10.00" }
        // Typing a custom amount leaves textView93 unselected.
        assertFalse(page()!!.requireView().findViewById<View>(R.id.textView93).isSelected)

        click(R.id.textView107)
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast())
        // The ?: 0 covers the refunds array never having been created, since no refund was sent.
        assertEquals(0, server.data.getAsJsonArray("refunds")?.size() ?: 0)
    }
}
