/*
 * Loads one order's detail and cancels that order through the shared MainRepository, posting
 * results to LiveData for observers. Both requests use the orderNo and groupId fixed at
 * construction. Only cancellation updates the inherited loadingLiveData, moving it from loading to
 * a success or error status.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.OrderDetail
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.fetch

class OrderStatusViewModel(private val orderNo: String, private val groupId: String) :
    BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()

    val orderDetail = MutableLiveData<OrderDetail>()

    val cancelOrderResult = MutableLiveData<Boolean>()

    fun getOrderDetailInfo() {
        fetch<XWC<OrderDetail>> {
            request {
                mainRepo.getOrderDetail(orderNo, groupId)
            }
            success {
                orderDetail.value = it.data
            }
            error {
            }
        }
    }

    fun cancelOrder() {
        fetch<XWC<Any>> {
            before {
                // The loading status is set before the request starts, so observers can show
                // progress while it runs.
                loadingLiveData.value = Status.loading()
            }
            request {
                mainRepo.cancelOrder(orderNo, groupId)
            }
            success {
                loadingLiveData.value = Status.success("取消成功")
                cancelOrderResult.value = true
            }
            // The error and exception paths set the same status and false, so observers of
            // cancelOrderResult cannot tell which one happened.
            error {
                loadingLiveData.value = Status.error("取消失败请重试")
                cancelOrderResult.value = false
            }
            exception {
                loadingLiveData.value = Status.error("取消失败请重试")
                cancelOrderResult.value = false
            }
        }
    }
}
