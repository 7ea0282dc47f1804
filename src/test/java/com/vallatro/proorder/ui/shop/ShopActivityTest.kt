/*
 * Exercises the shop screens against a StubServer: home list, shop page, cart bar, coupons,
 * required goods, detail, discount zone, special offers, in-shop search and category highlighting.
 * Every test starts logged out, and logIn both adds a server session and fills MainRepository.
 * Some tests click while logged out first to see the redirect to LoginActivity. ShopActivity is
 * opened with ShopActivityArgs or with an intent captured from MainActivity. Results are read from
 * the cart badge and total, from the started intents, and from the server's carts and userCoupons.
 * Every MainActivity opened through openMain is destroyed in closeMain.
 */
package com.vallatro.proorder.ui.shop

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.fillorder.FillOrderActivity
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.preferential.PreferentialActivity
import com.vallatro.proorder.ui.shop.classify.GoodsCategoryFragment
import com.vallatro.proorder.ui.shop.home.ShopGoodsAdapter
import androidx.navigation.findNavController
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(AppTestRunner::class)
class ShopActivityTest {

    private val server: StubServer = freshServer()

    /**
     * Every MainActivity opened through openMain is kept here so closeMain can destroy it after
     * the test.
     */
    private val mains = mutableListOf<ActivityController<MainActivity>>()

    /** The main screen, closed after the test so that its observer of ReLogin goes with it. */
    private fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { mains += it }.setup().get()

    @After
    fun closeMain() {
        mains.forEach { it.pause().stop().destroy() }
    }

    @Before
    fun loggedOut() {
        // Each test starts logged out; tests that need a user call logIn themselves, sometimes
        // halfway through, after checking the login redirect.
        MainRepository.getInstance().apply { spUserId = ""; spToken = "" }
    }

    /** Logged in as a user the stand-in knows, standing at People's Square. */
    private fun logIn() {
        // This session must match the repository's user and token for the server's checks to pass.
        server.data.add("sessions", JsonArray().apply {
            add(JsonObject().apply { addProperty("userid", "u1"); addProperty("token", "t1") })
        })
        MainRepository.getInstance().apply {
            spUserId = "u1"; spToken = "t1"; spPhone = "13800000000"
            longitude = "121.4737"; latitude = "31.2304"
        }
    }

    private fun open(intent: Intent): ShopActivity =
        Robolectric.buildActivity(ShopActivity::class.java, intent).setup().get()

    private fun ShopActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_shop)?.childFragmentManager?.primaryNavigationFragment


    /** The list row that holds the view. */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /**
     * Returns null until that position is bound, so callers poll it.
     */
    private fun RecyclerView.rowAt(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    private fun ShopActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * single fails unless exactly one cart row has this odsid, so a duplicate add shows up as a
     * failure.
     */
    private fun cartRow(odsid: String) = server.data.getAsJsonArray("carts").map { it.asJsonObject }
        .single { it["odsid"].asString == odsid }

    /** A tall screen, so that the home list lays out its shop rows without a scroll racing its reloads. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun openAShopFromHomeAddTwoGoodsAndChangeAQuantityInTheCartBar() {
        logIn()
        // Location is granted so the home page can list nearby shops from the repository's
        // coordinates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = openMain()
        waitUntil("the shops nearby") { main.window.decorView.withText("鲜果时光(人民广场店)") != null }
        // The shop's name view is climbed up to its list row, which is what takes the click.
        main.window.decorView.withText("鲜果时光(人民广场店)")!!.row().performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, started.component!!.className)
        assertEquals("g1", started.getStringExtra("groupId"))

        val shop = open(started)
        waitUntil("the shop's quality goods") { shop.findViewById<RecyclerView>(R.id.rv_quality)?.rowAt(1) != null }
        val quality = shop.findViewById<RecyclerView>(R.id.rv_quality)
        quality.rowAt(0)!!.findViewById<View>(R.id.car).performClick()
        waitUntil("the first goods in the cart") { shop.text(R.id.cart_num) == "1" }
        quality.rowAt(1)!!.findViewById<View>(R.id.car).performClick()
        // 海南金煌芒 at its special price 15.90 and 智利车厘子 59.90, less 5 off from 30.
        waitUntil("both goods in the cart bar") { shop.text(R.id.cart_num) == "2" }
        assertEquals("¥70.80", shop.text(R.id.total_price))
        // No toast at all has been shown.
        assertNull("an add shows no empty toast", ShadowToast.getTextOfLatestToast())

        shop.findViewById<View>(R.id.cart_bar).performClick()
        val list = shop.findViewById<RecyclerView>(R.id.cart_list)
        waitUntil("the cart sheet") { list.rowAt(1) != null }
        // Row 0 is the first goods added, and plus raises its quantity to 2. The total becomes 2 ×
        // 15.90 + 59.90 − 5 = 86.70, and the badge counts units, so it shows 3.
        list.rowAt(0)!!.findViewById<View>(R.id.plus).performClick()
        waitUntil("the new quantity") { shop.text(R.id.cart_num) == "3" }
        assertEquals("¥86.70", shop.text(R.id.total_price))
        assertEquals("2", list.rowAt(0)!!.findViewById<TextView>(R.id.count).text.toString())
        assertEquals(2, cartRow("g1-1")["odquantity"].asInt)
    }

    private fun shopIntent(args: ShopActivityArgs) =
        Intent(RuntimeEnvironment.getApplication(), ShopActivity::class.java).putExtras(args.toBundle())

    @Test
    fun claimingTheShopsCouponsNeedsALogin() {
        val shop = open(shopIntent(ShopActivityArgs("g3")))
        // This reads as (itemCount ?: 0) > 0, because the elvis binds tighter than the comparison;
        // a missing list or adapter therefore polls as false.
        waitUntil("the coupon strip") { shop.findViewById<RecyclerView>(R.id.rv_coupon)?.adapter?.itemCount ?: 0 > 0 }
        shop.findViewById<View>(R.id.btnGet).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)

        logIn()
        shop.findViewById<View>(R.id.btnGet).performClick()
        // The claim disables the button once the server has recorded the coupon.
        waitUntil("the claim") { !shop.findViewById<View>(R.id.btnGet).isEnabled }
        assertEquals(listOf("s3-1"), server.data.getAsJsonArray("userCoupons").map { it.asJsonObject["snsid"].asString })
    }

    @Test
    fun checkoutWithoutTheRequiredGoodsLeadsToTheirCategoryThenToTheOrder() {
        logIn()
        val shop = open(shopIntent(ShopActivityArgs("g5", categoryId = "g5a")))
        // Re-reads the category page's list on every call, since the page is replaced when the
        // prompt leads to another category.
        fun goods() = shop.page()!!.requireView().findViewById<RecyclerView>(R.id.rv_right)
        // Sub-title, 红烧肉盖浇饭, sub-title, 葱油拌面, 腌笃鲜面.
        waitUntil("the category's goods") { shop.page() is GoodsCategoryFragment && goods().rowAt(3) != null }
        goods().rowAt(1)!!.findViewById<View>(R.id.car).performClick()
        waitUntil("the first goods in the cart") { shop.text(R.id.cart_num) == "1" }
        goods().rowAt(3)!!.findViewById<View>(R.id.car).performClick()
        waitUntil("the second goods in the cart") { shop.text(R.id.cart_num) == "2" }

        // With the required goods missing, checkout only shows a prompt and starts nothing.
        shop.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil("the prompt") { shop.window.decorView.withText("请选择必选商品") != null }
        assertNull(shadowOf(shop).nextStartedActivity)
        shop.window.decorView.withText("去添加")!!.performClick()
        // Row 1 of the required category holds the goods that meets the rule.
        waitUntil("the required category") { shop.page()?.view != null && goods().rowAt(1)?.withText("一次性餐具") != null }
        goods().rowAt(1)!!.findViewById<View>(R.id.car).performClick()
        waitUntil("the required goods in the cart") { shop.text(R.id.cart_num) == "3" }

        // With all three goods in the cart, checkout starts FillOrderActivity for the same shop.
        shop.findViewById<View>(R.id.btn_confirm).performClick()
        val order = shadowOf(shop).nextStartedActivity
        assertEquals(FillOrderActivity::class.java.name, order.component!!.className)
        assertEquals("g5", order.getStringExtra("groupId"))
    }

    @Test
    fun theDetailPageAddsToTheCartOnceLoggedInAndTellsWhenSoldOut() {
        // A goodsId opens the shop straight on DetailFragment.
        val shop = open(shopIntent(ShopActivityArgs("g1", goodsId = "g1-2")))
        waitUntil("the goods") { shop.page() is DetailFragment && shop.window.decorView.withText("智利车厘子") != null }
        // The header's cart button.
        shop.findViewById<View>(R.id.bound4).performClick()
        // Logged out, the header's cart button leads to LoginActivity instead of adding.
        assertEquals(LoginActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
        logIn()
        shop.findViewById<View>(R.id.bound4).performClick()
        waitUntil("the added goods") { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
        assertEquals(1, cartRow("g1-2")["odquantity"].asInt)

        val soldOut = open(shopIntent(ShopActivityArgs("g1", goodsId = "g1-4")))
        waitUntil("the sold-out goods") { soldOut.window.decorView.withText("泰国山竹") != null }
        soldOut.findViewById<View>(R.id.bound4).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "商品已售罄" }
        // The cart still holds only the first add.
        assertEquals(1, server.data.getAsJsonArray("carts").size())
    }

    @Test
    fun theDiscountZoneListsItsShopsWithTheirCheaperGoods() {
        val main = openMain()
        // Navigates the main nav host directly to discount zone d1 instead of going through the
        // home page; this test never logs in.
        main.findNavController(R.id.nav_host_main).navigate(MainFragmentDirections.toDiscountZone("d1"))
        fun zone() = main.findViewById<RecyclerView>(R.id.rv_coupon_region)
        waitUntil("the zone's first shop and its goods") { zone()?.rowAt(1) != null }
        assertNotNull(zone().rowAt(0)!!.withText("鲜果时光(人民广场店)"))
        // Row 0 is the shop and row 1 its goods; clicking the goods row opens ShopActivity on that
        // goods.
        zone().rowAt(1)!!.withText("海南金煌芒")!!.row().performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, started.component!!.className)
        assertEquals("g1-1", started.getStringExtra("goodsId"))
    }

    @Test
    fun theShopsSpecialListsItsGoodsAndAddsThemToTheCart() {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), PreferentialActivity::class.java)
            .putExtra("groupId", "g1").putExtra("odyhsid", "y1")
        // The special page takes groupId and odyhsid as plain intent extras, not as navigation
        // args.
        val special = Robolectric.buildActivity(PreferentialActivity::class.java, intent).setup().get()
        val list = special.findViewById<RecyclerView>(R.id.rv_goods)
        waitUntil("the special's goods") { list.rowAt(3) != null }
        assertEquals("限时特价", special.findViewById<TextView>(R.id.tv_title).text.toString())
        assertNotNull(list.rowAt(1)!!.withText("海南金煌芒"))
        // Row 1 is the first goods under the list's header.
        list.rowAt(1)!!.findViewById<View>(R.id.add).performClick()
        waitUntil("the cart badge") { special.findViewById<TextView>(R.id.cart_num).text.toString() == "1" }
        assertEquals(1, cartRow("g1-1")["odquantity"].asInt)
    }

    @Test
    fun searchingInTheShopFindsOnlyItsGoods() {
        logIn()
        val shop = open(shopIntent(ShopActivityArgs("g1")))
        waitUntil("the shop home") { shop.findViewById<View>(R.id.iv_search) != null }
        shop.findViewById<View>(R.id.iv_search).performClick()
        // The search page counts as open only once RecommendFragment is current and has a view.
        waitUntil("the search page") { shop.page() is RecommendFragment && shop.page()!!.view != null }
        val page = shop.page()!!.requireView()
        page.findViewById<EditText>(R.id.et_search).apply {
            setText("草莓")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val list = page.findViewById<RecyclerView>(R.id.rv_recommend)
        waitUntil("the goods found") { list.rowAt(0) != null }
        // 草莓奶油蛋糕 is another shop's.
        assertEquals(listOf("丹东草莓"), (list.adapter as ShopGoodsAdapter).data.map { it.odname })
        list.rowAt(0)!!.findViewById<View>(R.id.car).performClick()
        waitUntil("the goods in the cart") { shop.text(R.id.cart_num) == "1" }
        assertEquals(1, cartRow("g1-3")["odquantity"].asInt)
    }

    @Test
    fun goodsFoundElsewhereAreHighlightedInTheirCategory() {
        // goodsId together with categoryId opens the category page scrolled to that goods.
        val shop = open(shopIntent(ShopActivityArgs("g1", goodsId = "g1-3", categoryId = "g1a")))
        fun title(position: Int) = shop.page()!!.requireView().findViewById<RecyclerView>(R.id.rv_right)
            .rowAt(position)?.findViewById<TextView>(R.id.title)
        // Sub-title, 海南金煌芒, 泰国山竹, sub-title, 智利车厘子, 丹东草莓: the list scrolls to the last.
        waitUntil("the goods searched for") { shop.page() is GoodsCategoryFragment && title(5) != null }
        assertEquals("丹东草莓", title(5)!!.text.toString())
        // Only the sought goods' title takes the main colour; its neighbour keeps the normal
        // colour.
        assertEquals(shop.getColor(R.color.main_color), title(5)!!.currentTextColor)
        assertEquals(shop.getColor(R.color.black26), title(4)!!.currentTextColor)
    }
}
