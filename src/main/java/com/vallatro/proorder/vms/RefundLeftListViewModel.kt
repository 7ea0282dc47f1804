/*
 * Loads the orders available for after-sale page by page through fetch. Each order is flattened
 * into a header row followed by its goods, for a multi-type list. The first page replaces
 * afterSaleBindList; each later page is sent once as an Event on afterSaleAddList to be appended.
 * loadingStatus tells the list whether more pages follow, and loadingLiveData drives the full-page
 * loading state. refreshData resets to page 1, and getAfterSaleListInfo loads the page held in
 * refresh and advances it on success.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.data.AfterSaleHeader
import com.vallatro.proorder.data.AfterSaleWrap
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch

/**
 * The orders whose goods may go to after-sale, paged. Each order becomes a header row followed by
 * its goods, the last of which is the order's footer row.
 */
class RefundLeftListViewModel : BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()

    val afterSaleBindList = MutableLiveData<List<MultiItemEntity>>()
    val afterSaleAddList = MutableLiveData<Event<List<MultiItemEntity>>>()

    val loadingStatus = MutableLiveData<LoadingUiModel>()

    /**
     * Paging starts at page 1, with 20 orders per page.
     */
    val refresh = Refresh(1, 20)

    fun refreshData() {
        refresh.page = 1
        getAfterSaleListInfo()
    }

    fun getAfterSaleListInfo() {
        fetch<XWC<ArrayWrap<AfterSaleWrap>>> {
            before {
                // The full-page loading state is shown only for the first page; later pages report
                // through loadingStatus.
                if (refresh.page == 1) loadingLiveData.value = Status.loading()
            }
            request { mainRepo.getAfterSaleInfo(refresh.page, refresh.limit) }
            success {
                // Two orders with 2 and 1 goods give 5 rows: header, goods, goods (footer),
                // header, goods (footer).
                val rows = it.data.dataarray.flatMap { order ->
                    order.dataarray.lastOrNull()?.isFooter = true
                    listOf(
                        AfterSaleHeader(order.orderno, order.ordertime, order.groupid, order.dispname, order.logopath)
                    ) + order.dataarray
                }
                if (refresh.page == 1) afterSaleBindList.value = rows
                else afterSaleAddList.value = Event(rows)
                // The count is of orders, not rows. A full page of 20 means more may follow and
                // anything fewer ends the list, so a last page of exactly 20 costs one more,
                // empty, request.
                if (it.data.dataarray.size == refresh.limit) loadingStatus.postValue(LoadingUiModel(LoadingStatus.COMPLETE))
                else loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
                // The page advances only on success, so a failed page is asked for again with the
                // same number.
                refresh.page++
                loadingLiveData.value = Status.success()
            }
            error {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                loadingLiveData.value = Status.error()
            }
            exception {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                // An exception resets the page state to none, while a server error shows error.
                loadingLiveData.value = Status.none()
            }
        }
    }
}
