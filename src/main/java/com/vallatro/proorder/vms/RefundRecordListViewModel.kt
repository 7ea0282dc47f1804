/*
 * Fetches refund records page by page from the repository: the first page replaces recordBindList,
 * and later pages go out as one-shot Events for appending. refreshData resets to page 1, and each
 * successful load advances the page and reports whether more may follow.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch

class RefundRecordListViewModel : BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()

    val recordBindList = MutableLiveData<List<RefundRecordItem>>()
    val recordAddList = MutableLiveData<Event<List<RefundRecordItem>>>()

    val loadingStatus = MutableLiveData<LoadingUiModel>()

    /**
     * The page number is changed by refreshData and by each successful load, with 20 items per
     * page.
     */
    val refresh = Refresh(1, 20)

    fun refreshData() {
        refresh.page = 1
        getAfterSaleRecords()
    }

    fun getAfterSaleRecords() {
        fetch<XWC<ArrayWrap<RefundRecordItem>>> {

            before {
                // Only the first page shows the screen-wide loading state.
                if (refresh.page == 1) loadingLiveData.value = Status.loading()
            }

            request { mainRepo.getAfterSaleRecords(refresh.page, refresh.limit) }

            success {
                if (refresh.page == 1) recordBindList.value = it.data.dataarray
                else recordAddList.value = Event(it.data.dataarray)
                // A full page, such as 20 of 20, yields COMPLETE; a shorter one, such as 7, yields
                // END.
                if (it.data.dataarray.size == refresh.limit) loadingStatus.postValue(LoadingUiModel(LoadingStatus.COMPLETE))
                else loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
                // Only success advances the page, so a failed load retries the same page.
                refresh.page++
                loadingLiveData.value = Status.success()
            }

            error {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                loadingLiveData.value = Status.error()
            }

            exception {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                loadingLiveData.value = Status.none()
            }
        }
    }
}
