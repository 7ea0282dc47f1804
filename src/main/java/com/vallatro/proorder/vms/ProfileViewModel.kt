/*
 * Fetches order counts for profile badges from the shared MainRepository and posts them through
 * odsSum.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch

class ProfileViewModel : BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()

    val odsSum = MutableLiveData<OrderNumInfo>()

    fun getBadgeData() {
        fetch<XWC<OrderNumInfo>> {
            request {
                mainRepo.getOdsSum()
            }
            success {
                // odsSum changes only in this block, so it stays unset until the first successful
                // fetch.
                odsSum.value = it.data
            }
            error {
            }
        }
    }
}
