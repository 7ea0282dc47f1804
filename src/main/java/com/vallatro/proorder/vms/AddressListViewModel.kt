/*
 * Loads the user's saved addresses into addressBindList and reports progress through the inherited
 * loadingLiveData. The isFromPick flag picks the request: a list filtered by groupId, or the full
 * list. Both requests pass the fixed arguments 1 and 99.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch

class AddressListViewModel(private val isFromPick: Boolean, private val groupId: String?) :
    BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()

    val addressBindList = MutableLiveData<List<AddressItem>>()

    fun getAddressInfo() {
        // Returns without a request, and leaves the loading status untouched, when no user is
        // logged in.
        if (!mainRepo.isLogin()) return

        fetch<XWC<ArrayWrap<AddressItem>>> {
            before {
                loadingLiveData.value = Status.loading()
            }
            request {
                if (isFromPick) {
                    // A null groupId is sent as an empty string.
                    mainRepo.getAddressListByGroupId(1, 99, groupId ?: "")
                } else {
                    mainRepo.getAllAddressList(1, 99)
                }
            }

            success {
                addressBindList.value = it.data.dataarray
                loadingLiveData.value = Status.success()
            }
            // Failures set the status to none rather than an error state, so the observer simply
            // stops showing loading.
            error {
                loadingLiveData.value = Status.none()
            }
            exception {
                loadingLiveData.value = Status.none()
            }
        }
    }
}
