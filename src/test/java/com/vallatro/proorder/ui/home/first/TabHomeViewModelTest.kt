/*
 * Tests TabHomeViewModel, built over the real repositories against a fresh StubServer, by feeding
 * it what the home fragment would send and observing its LiveData. One test sends a position and
 * waits for the nearby shops and goods modules. One sets a failed location and reads the error
 * state. One logs in, adds two goods and watches the cart badge of a separate MainPageViewModel.
 */
package com.vallatro.proorder.ui.home.first

import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.data.db.ProorderDb
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.data.repositories.TabHomeRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.vms.MainPageViewModel
import com.vallatro.proorder.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class TabHomeViewModelTest {

    /**
     * A new XWCApi with the shared MainRepository and AddressRepository instances, so a login made
     * earlier in the test carries into the view model.
     */
    private fun viewModel() = TabHomeViewModel(
        TabHomeRepository(ProorderDb.getInstance(RuntimeEnvironment.getApplication()), XWCApi()),
        MainRepository.getInstance(),
        AddressRepository.getInstance()
    )

    @Test
    fun theDevicePositionBringsTheNearbyShopsAndTheirGoods() {
        freshServer()
        val vm = viewModel()
        var home: List<Any>? = null
        vm.headerSource.observeForever { home = it.data }
        // An empty observer keeps pageState active, so its value can be read.
        vm.pageState.observeForever { }

        // What TabHomeFragment sends once AmLocation has a fix.
        vm.getAddressGroupId(AddressRepository.AddressGroupIdQuery(
            longitude = "121.4737", latitude = "31.2304", mapaddress = "人民广场", type = 1))

        waitUntil("the home modules") { home?.any { it is HomeModel.Recommend } == true }
        // single() fails unless exactly one Recommend module came back.
        val shops = home!!.filterIsInstance<HomeModel.Recommend>().single().list.map { it.dispname }
        assertTrue(shops.toString(), "鲜果时光(人民广场店)" in shops)
        val goods = home!!.filterIsInstance<HomeModel.BetterList>().flatMap { it.list.map { g -> g.odname } } +
                home!!.filterIsInstance<HomeModel.NewList>().flatMap { it.list.map { g -> g.odname } }
        assertTrue(goods.toString(), goods.isNotEmpty())
        assertEquals(PageState.Success, vm.pageState.value)
    }

    @Test
    fun aFailedLocationShowsTheLocationError() {
        freshServer()
        val vm = viewModel()
        vm.pageState.observeForever { }

        // What TabHomeFragment sets when AmLocation answers with an error code.
        vm.locationState.value = false

        // The error is read without waiting, because setting locationState updates pageState at
        // once; the cast fails the test for any other state.
        val state = vm.pageState.value as PageState.Error
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.location_error), state.hint)
    }

    @Test
    fun addingFromTheHomeListRaisesTheCartBadge() {
        val server = freshServer()
        val repo = MainRepository.getInstance()
        runBlocking {
            val tsid = repo.getCode("13800000000").data.tsid
            repo.login(tsid, server.data.getAsJsonArray("sms").last().asJsonObject["code"].asString)
        }
        val badge = mutableListOf<Int>()
        // The list records every badge value, so the waits can check the latest one.
        MainPageViewModel().cartCount.observeForever { badge += it }
        waitUntil("the empty cart's badge") { badge.lastOrNull() == 0 }

        val vm = viewModel()
        var animated = 0
        // The second add is sent only after the first one's callback has run.
        vm.actionCart(CartAction.Add("g1-1", "g1")) { animated++ }
        waitUntil("the first add") { animated == 1 }
        vm.actionCart(CartAction.Add("g1-2", "g1")) { animated++ }

        waitUntil("the second add") { animated == 2 }
        // Two different goods take the badge from 0 to 2.
        waitUntil("the cart badge") { badge.lastOrNull() == 2 }
    }
}
