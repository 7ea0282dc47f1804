/*
 * Holds the state of a phone-and-code login form and runs its two network steps through
 * MainRepository. getCheckCode has to succeed first because it stores the tsid that login sends
 * with the entered code. Until a tsid exists, login only shows a toast. The two button flags are
 * derived with combineLatest from phone, code and isInCountDown.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.CodeItem
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineLatest
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast

class LoginViewModel : BaseViewModel() {

    val phone = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val isInCountDown: MutableLiveData<Boolean> = MutableLiveData()
    val loginResult: MutableLiveData<LoginInfo> = MutableLiveData()
    var tsid: String = ""

    /**
     * This is true only for an 11-character phone while no countdown runs, and a null countdown
     * value counts as not running.
     */
    val getCodeBtnEnable: LiveData<Boolean> = combineLatest(phone, isInCountDown) { p, inCountDown ->
        p != null && p.length == 11 && inCountDown != true
    }


    /**
     * Only lengths are checked: the phone needs 11 characters and the code needs 4.
     */
    val loginBtnEnable: LiveData<Boolean> = combineLatest(phone, code) { p, c ->
        p != null && p.length == 11 && c != null && c.length == 4
    }


    fun getCheckCode() {
        fetch<XWC<CodeItem>> {

            request {
                MainRepository.getInstance().getCode(phone.value ?: "")
            }

            success {
                tsid = it.data.tsid
            }

            error {
            }

        }
    }

    fun login() {
        if (tsid.isEmpty()) {
            toast("验证码错误")
            return
        }

        fetch<XWC<LoginInfo>> {
            request {
                MainRepository.getInstance().login(tsid, code.value ?: "")
            }

            success {
                loginResult.value = it.data
            }

            error {
            }

        }
    }


}
