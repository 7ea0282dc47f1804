package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MainPageViewModelTest {

    @Test
    fun cartBadgeCountsWhatTheLoggedInUserAdded() {
        val server = freshServer()
        val repo = MainRepository.getInstance()
        runBlocking {
            val tsid = repo.getCode("13800000000").data.tsid
            val code = server.data.getAsJsonArray("sms").last().asJsonObject["code"].asString
            repo.login(tsid, code)
            assertTrue(repo.actionTotalCart(CartAction.Add("g1-1", "g1"), MutableLiveData()))
            assertTrue(repo.actionTotalCart(CartAction.Add("g1-1", "g1"), MutableLiveData()))
            assertTrue(repo.actionTotalCart(CartAction.Add("g1-2", "g1"), MutableLiveData()))
        }

        val counts = mutableListOf<Int>()
        MainPageViewModel().cartCount.observeForever { counts += it }

        waitUntil("the cart badge count") { counts.lastOrNull() == 3 }
    }
}
