/*
 * Exercises AddressActivity's navigation pages against a reset stub server. The tests cover the
 * add, edit and delete cycle of the address list, a searched place picked for the home feed, and
 * picking an order address the shop delivers to. Helpers log in through the repository, start the
 * activity with AddressActivityArgs, and reach the nav host's current fragment and its
 * RecyclerView rows. Each step clicks a view on the current page, then waits until page() returns
 * the next fragment type with its view created.
 */
package com.vallatro.proorder.ui.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.net.support.AddressAction
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(AppTestRunner::class)
class AddressBookTest {

    /**
     * getCode makes the server record a code in its sms array; the last entry is taken as the one
     * just sent and passed to login with the returned tsid.
     */
    private fun logIn(server: StubServer) = runBlocking {
        val repo = MainRepository.getInstance()
        val tsid = repo.getCode("13800000000").data.tsid
        repo.login(tsid, server.data.getAsJsonArray("sms").last().asJsonObject.get("code").asString)
    }

    private fun start(type: AddressActivity.Type, groupId: String? = null): AddressActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressActivity::class.java)
            .putExtras(AddressActivityArgs(type, groupId).toBundle())
        return Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the page now shown; it
     * changes after each navigation, so callers query it again instead of keeping it.
     */
    private fun AddressActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_address)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Returns null while the page has no view or the row at that adapter position is not laid out
     * yet, which lets the waits poll it.
     */
    private fun Fragment.row(position: Int): View? =
        view?.findViewById<RecyclerView>(R.id.rv_address)?.findViewHolderForAdapterPosition(position)?.itemView

    private fun Fragment.firstName() = row(0)?.findViewById<TextView>(R.id.name)?.text?.toString()


    private fun AddressActivity.shows(text: String) = page()?.view?.withText(text) != null

    @Test
    fun addAnAddressSeeItEditItDeleteIt() {
        val server = freshServer()
        logIn(server)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start(AddressActivity.Type.LIST)
        waitUntil("the empty list") { activity.shows("您还没有添加收货地址哟") }

        activity.page()!!.requireView().withText("新增收货地址")!!.performClick()
        waitUntil("the edit page") { activity.page() is AddressEditFragment && activity.page()!!.view != null }
        // Clicking textView21 before any place is chosen is expected only to raise the toast
        // checked below.
        activity.page()!!.requireView().findViewById<View>(R.id.textView21).performClick()
        assertEquals("请定位地址", ShadowToast.getTextOfLatestToast())

        activity.page()!!.requireView().findViewById<View>(R.id.v_address_select).performClick()
        // The map page counts as ready once its first result row is laid out; picking that row
        // should return to the edit page with the place filled in.
        waitUntil("a place near the map's centre") { activity.page() is AddressMapFragment && activity.page()!!.row(0) != null }
        activity.page()!!.row(0)!!.performClick()
        waitUntil("the edit page again") { activity.page() is AddressEditFragment && activity.page()!!.view != null }
        val edit = activity.page()!!.requireView()
        assertEquals("人民广场", edit.findViewById<EditText>(R.id.et_no).text.toString())
        edit.findViewById<EditText>(R.id.et_name).setText("王小明")
        edit.findViewById<View>(R.id.textView21).performClick()

        // Saving should return to the list, with the new entry in the first row.
        waitUntil("the new address in the list") { activity.page() is MyAddressListFragment && activity.page()!!.firstName() == "王小明" }
        assertEquals("13800000000", activity.page()!!.row(0)!!.findViewById<TextView>(R.id.phone).text.toString())

        activity.page()!!.row(0)!!.performClick()
        waitUntil("the edit page of the address") { activity.page() is AddressEditFragment && activity.page()!!.view != null }
        activity.page()!!.requireView().findViewById<EditText>(R.id.et_name).setText("李四")
        activity.page()!!.requireView().findViewById<View>(R.id.textView21).performClick()
        waitUntil("the edited address") { activity.page() is MyAddressListFragment && activity.page()!!.firstName() == "李四" }

        activity.page()!!.row(0)!!.performClick()
        waitUntil("the edit page of the address") { activity.page() is AddressEditFragment && activity.page()!!.view != null }
        activity.page()!!.requireView().findViewById<View>(R.id.delete).performClick()
        waitUntil("the empty list again") { activity.page() is MyAddressListFragment && activity.shows("您还没有添加收货地址哟") }
        // Besides the empty-list text, the server's addresses array must be empty, which shows the
        // deletion reached the server.
        assertEquals(0, server.data.getAsJsonArray("addresses").size())
    }

    @Test
    fun aSearchedPlacePickedForHomeChangesTheFeedsShop() {
        freshServer()
        val addressRepo = AddressRepository.getInstance()
        // Setting the home address first yields g1, so seeing g4 later proves the pick replaced
        // it.
        runBlocking { addressRepo.getAddressGroupId(AddressRepository.AddressGroupIdQuery("121.4737", "31.2304", "人民广场", type = 1)) }
        assertEquals("g1", addressRepo.groupIdResult.value!!.groupid)
        val activity = start(AddressActivity.Type.HOME_PICK)
        waitUntil("the pick page") { activity.page()?.view != null }

        activity.page()!!.requireView().findViewById<View>(R.id.search_container).performClick()
        waitUntil("the search page") { activity.page() is AddressSearchFragment && activity.page()!!.view != null }
        activity.page()!!.requireView().findViewById<EditText>(R.id.et_search).apply {
            setText("陆家嘴")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        waitUntil("the place found") { activity.page()!!.row(0) != null }
        activity.page()!!.row(0)!!.performClick()

        // Picking a search result for home closes the activity, after which the repository's group
        // result holds the new group id and place name.
        waitUntil("the pick to close") { activity.isFinishing }
        assertEquals("g4", addressRepo.groupIdResult.value!!.groupid)
        assertEquals("陆家嘴广场", addressRepo.groupIdResult.value!!.mapaddress)
    }

    @Test
    fun anOrderTakesOnlyAnAddressTheShopDelivers() {
        logIn(freshServer())
        runBlocking {
            // Two addresses are added in turn; the assertions below expect the second one added in
            // row 0 to be accepted and the first, in row 1, refused.
            for ((name, lat, lon) in listOf(Triple("杭州", "30.2780", "120.1650"), Triple("上海", "31.2304", "121.4737"))) {
                AddressRepository.getInstance().editAddress(AddressAction.add(AddressItem(recname = name, mono = "13800000000", latitude = lat, longitude = lon, detaddress = name)))
            }
        }
        // PICK mode with g1 ties the choice to that shop. A refused row raises a toast and keeps
        // the activity open. An accepted row finishes it with RESULT_OK and the address under
        // selectAddress.
        val activity = start(AddressActivity.Type.PICK, "g1")
        waitUntil("both addresses") { activity.page()?.row(1) != null }

        activity.page()!!.row(1)!!.performClick()
        assertEquals("所选地址无法配送", ShadowToast.getTextOfLatestToast())
        activity.page()!!.row(0)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("上海", shadowOf(activity).resultIntent.getParcelableExtra<AddressItem>("selectAddress")!!.recname)
    }
}
