/*
 * Turns token errors into one logout signal: the shared instance clears user info and posts an
 * Event on logoutLD, skipping repeats while the stored token stays unchanged.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.repositories.MainRepository

class ReLogin {

    val logoutLD = MutableLiveData<Event<Boolean>>()

    /**
     * Token seen at the last handled error.
     */
    private var lastToken = ""

    fun tokenErr() {
        // Early return keeps several failing requests with one token from logging out repeatedly.
        if (tokenSame()) return
        MainRepository.getInstance().resetUserInfo()
        logoutLD.value = Event(true)
    }

    /**
     * 通过保存上一次的 token 值，避免在 token 未更新过的情况下重复触发重新登录逻辑。
     */
    private fun tokenSame(): Boolean {
        val spToken = MainRepository.getInstance().spToken
        return if (lastToken == spToken) {
            true
        } else {
            lastToken = spToken
            false
        }
    }

    companion object {

        private val instance: ReLogin by lazy {
            ReLogin()
        }

        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
}
