/*
 * Checks that a server call made with an expired token ends the login: a stored login with a
 * timed-out token is set, a badge request is made, and the test waits until the repository is
 * logged out, then expects an empty phone and a logout event from ReLogin.
 */
package com.vallatro.proorder.vms

import com.vallatro.proorder.AppTestRunner
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.freshServer
import com.vallatro.proorder.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReLoginTest {

    @Test
    fun expiredTokenClearsTheLoginAndAsksForANewOne() {
        freshServer()
        val repo = MainRepository.getInstance()
        repo.apply { spUserId = "u13800138000"; spToken = "timed-out"; spPhone = "13800138000" }

        ProfileViewModel().getBadgeData()

        waitUntil("the stored login to clear") { !repo.isLogin() }
        assertEquals("", repo.spPhone)
        assertEquals(true, ReLogin.getInstance().logoutLD.value?.consume())
    }
}
