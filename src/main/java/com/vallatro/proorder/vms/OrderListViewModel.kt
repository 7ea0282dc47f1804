/*
 * Loads a paged order list for one list type and publishes it through LiveData, and cancels
 * orders. getOrderListInfo requests the page held in refresh: page 1 replaces orderBindList, and
 * later pages go to orderAddList. A successful load then advances the page. refreshData resets the
 * page to 1 before loading, and a successful cancel signals needRefresh.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast

class OrderListViewModel(private val type: Int) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()
    val orderBindList = MutableLiveData<List<OrderItem>>()
    /**
     * Later pages arrive here, apart from orderBindList, so observers can append them instead of
     * replacing the list.
     */
    val orderAddList = MutableLiveData<Event<List<OrderItem>>>()
    val loadingStatus = MutableLiveData<LoadingUiModel>()
    val needRefresh = MutableLiveData<Event<Boolean>>()

    /**
     * Starts at page 1 with 20 rows per page, and getOrderListInfo moves the page forward.
     */
    val refresh = Refresh(1, 20)

    fun getOrderListInfo() {
        // Each load replaces or appends by the page it asked for, so two loads of page 1 at once
        // (a resume and a refresh event) both replace the list.
        val page = refresh.page
        fetch<XWC<ArrayWrap<OrderItem>>> {
            before {
                // Only a first-page load sets the full loading state, while later pages report
                // through loadingStatus.
                if (page == 1) loadingLiveData.value = Status.loading()
            }
            request {
                // list type 0/1/2 is sent to the server as order type 3/2/1
                val orderType = when (type) {
                    0 -> 3
                    1 -> 2
                    2 -> 1
                    else -> -1
                }
                mainRepo.getOrderList(orderType, page, refresh.limit)
            }
            success {
                if (page == 1) {
                    orderBindList.value = it.data.dataarray
                } else {
                    orderAddList.value = Event(it.data.dataarray)
                }

                // The pages up to this one hold page * limit rows at most. COMPLETE means more
                // remain; END means all are loaded.
                if (page * refresh.limit < it.data.totalcount) {
                    // Example with total 45: page 2 gives 40 < 45, so COMPLETE, while page 3 gives
                    // 60, so END.
                    loadingStatus.postValue(LoadingUiModel(LoadingStatus.COMPLETE))
                } else {
                    loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
                }
                // Advances from the page captured at the start, so the next call asks for the
                // following page.
                refresh.page = page + 1
                loadingLiveData.value = Status.success()
            }
            error {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                loadingLiveData.value = Status.error()
            }
            exception {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                // A thrown exception sets loadingLiveData to the none state, while a server error
                // sets the error state.
                loadingLiveData.value = Status.none()
            }
        }
    }

    fun cancelOrder(orderNo: String, groupId: String) {
        fetch<XWC<Any>> {
            request {
                mainRepo.cancelOrder(orderNo, groupId)
            }
            success {
                toast("取消成功")
                // The list is not changed here, and observers of needRefresh are expected to
                // reload.
                needRefresh.value = Event(true)
            }
            error {
                toast("取消失败请重试")
            }
            exception {
                toast("取消失败请重试")
            }
        }
    }

    fun refreshData() {
        // The reset must come before the load so that the page-1 branch replaces the list.
        refresh.page = 1
        getOrderListInfo()
    }
}
