/*
 * Robolectric tests of the categories tab in MainActivity, against a fresh StubServer whose goods,
 * sessions or group mode each test adjusts before opening it. openCategories() turns location on,
 * builds the activity and switches tabs. openShopList() taps a category and waits for the fruit
 * list. list() finds a sub-category's RecyclerView by its argument. Taps that leave the screen are
 * checked through the next started intent. In normal mode a category opens a paged, sortable shop
 * list; in group mode it opens the shop itself.
 */
package com.vallatro.proorder.ui.home.second

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.MainFragment
import com.vallatro.proorder.ui.home.third.TotalCartActivity
import com.vallatro.proorder.ui.login.LoginActivity
import com.vallatro.proorder.ui.search.SearchActivity
import com.vallatro.proorder.ui.shop.ShopActivity
import com.vallatro.proorder.ui.shoplist.ShopListFragment
import com.vallatro.proorder.ui.shoplist.ShopViewPagerFragment
import com.vallatro.proorder.waitUntil
import com.vallatro.proorder.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ShopCategoryTest {

    /**
     * Created anew with each test instance, so a test can edit its data before openCategories()
     * builds the activity.
     */
    private val server = freshServer()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val main get() = controller.get()

    @After
    fun closeMain() {
        controller.pause().stop().destroy()
    }


    /**
     * Grants both location permissions and enables the GPS provider, so a position is available
     * once the activity starts.
     */
    private fun locationOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The categories tab, once the given category shows. */
    private fun openCategories(first: String) {
        // Location has to be on before setup() creates the activity and its tabs.
        locationOn()
        controller.setup()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.classificationFragment
        waitUntil("the categories") { tab().withText(first) != null }
    }

    /** The categories tab's view (the home tab stays in the hierarchy, hidden). */
    private fun tab() = (page() as MainFragment).childFragmentManager.findFragmentById(R.id.nav_home)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The fragment the main navigation host shows: MainFragment for the tabs, and
     * ShopViewPagerFragment after a category tap.
     */
    private fun page() = main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
        .childFragmentManager.primaryNavigationFragment

    /** Taps the category and answers its page, once the fruit (c11) has rows. */
    private fun openShopList(category: String): ShopViewPagerFragment {
        (tab().withText(category)!!.parent as View).performClick()
        // The elvis applies before the comparison, so a missing list counts as zero items and the
        // wait goes on.
        waitUntil("the shop list") { list("c11")?.adapter?.itemCount ?: 0 > 0 }
        return page() as ShopViewPagerFragment
    }

    /**
     * Sub-category pages are told apart by their subCategoryId argument. This is null until that
     * page and its view exist.
     */
    private fun list(subCategoryId: String): RecyclerView? = (page() as? ShopViewPagerFragment)?.childFragmentManager?.fragments
        ?.filterIsInstance<ShopListFragment>()?.firstOrNull { it.requireArguments().getString("subCategoryId") == subCategoryId }
        ?.view?.findViewById(R.id.rv_shop)

    private fun RecyclerView.title(position: Int) =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.title)?.text?.toString()

    /**
     * Each call consumes the next recorded intent, so call it once for each expected start.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun aCategoryShowsItsSubCategoriesAndTheirGoodsPagedAndSorted() {
        // 25 more goods in the fruit shop: its list takes a second page of the stand-in's.
        val goods = server.data.getAsJsonArray("goods")
        // Copies of the first goods with new ids. Once both pages load, the fruit list holds 31
        // rows, the 25 copies among them.
        repeat(25) { i -> goods.add(goods[0].asJsonObject.deepCopy().apply { addProperty("odsid", "g1-x$i") }) }
        openCategories("生鲜果蔬")
        val pager = openShopList("生鲜果蔬")

        assertEquals("生鲜果蔬", pager.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("水果", "蔬菜"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitUntil("both pages of fruit") { list("c11")!!.adapter!!.itemCount == 31 }

        // The price sort control sits beside the list in its parent view. After sorting, the
        // cheapest fruit is row 0.
        list("c11")!!.parent.let { (it as View).findViewById<View>(R.id.price).performClick() }
        waitUntil("the cheapest fruit first") { list("c11")!!.title(0) == "西瓜果切" }
    }

    @Test
    fun aGoodsOpensItsShopTheSearchBarOpensSearchAndTheCartAsksForLogin() {
        // The user is logged out, so both cart buttons below lead to LoginActivity.
        MainRepository.getInstance().resetUserInfo()
        openCategories("生鲜果蔬")
        // Waits for isgpmode 0, so that a category tap opens the shop list rather than a shop.
        waitUntil("the place's key info") { AddressRepository.instance.keyInfoResult.value?.isgpmode == 0 }
        tab().findViewById<View>(R.id.search).performClick()
        assertEquals(SearchActivity::class.java.name, started().component!!.className)

        val pager = openShopList("生鲜果蔬")
        // A goods row opens ShopActivity for its shop, g1.
        list("c11")!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shop = started()
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals("g1", shop.getStringExtra("groupId"))

        pager.requireView().findViewById<View>(R.id.cart).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        list("c11")!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cart).performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun loggedInAGoodsGoesIntoTheCartAndTheBadgeCountsIt() {
        // A known session and the matching stored login make the test logged in without an SMS
        // login.
        server.data.add("sessions", JsonArray().apply {
            add(JsonObject().apply { addProperty("userid", "u13800138000"); addProperty("token", "t1") })
        })
        MainRepository.getInstance().apply { spUserId = "u13800138000"; spToken = "t1"; spPhone = "13800138000" }
        openCategories("生鲜果蔬")
        val pager = openShopList("生鲜果蔬")
        val badge = pager.requireView().findViewById<TextView>(R.id.cart_num)
        // Waiting for 0 first ensures the later 1 comes from the tap.
        waitUntil("an empty cart") { badge.text.toString() == "0" }

        list("c11")!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cart).performClick()
        waitUntil("the badge") { badge.text.toString() == "1" }
        assertEquals("g1-1", server.data.getAsJsonArray("carts")[0].asJsonObject.get("odsid").asString)

        pager.requireView().findViewById<View>(R.id.cart).performClick()
        assertEquals(TotalCartActivity::class.java.name, started().component!!.className)
    }

    /** In group mode the categories are the nearest shop's classes, each opened in that shop. */
    @Test
    fun inGroupModeACategoryAndTheSearchBarOpenTheShop() {
        // gpmode 1 makes the categories the classes of the first shop in the server data.
        server.data.addProperty("gpmode", 1)
        val first = server.data.getAsJsonArray("shops")[0].asJsonObject.getAsJsonArray("classes")[0].asJsonObject
        openCategories(first.get("clname").asString)
        waitUntil("the place's key info") { AddressRepository.instance.keyInfoResult.value?.isgpmode == 1 }

        (tab().withText(first.get("clname").asString)!!.parent as View).performClick()
        val shop = started()
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals("g1", shop.getStringExtra("groupId"))
        // The tapped class's clsid is passed along as categoryId.
        assertEquals(first.get("clsid").asString, shop.getStringExtra("categoryId"))

        tab().findViewById<View>(R.id.search).performClick()
        // In group mode the search bar's intent carries showType 3.
        assertEquals(3, started().getIntExtra("showType", -1))
    }
}
