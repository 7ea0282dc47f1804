/*
 * Builds view model factories for view models that take constructor arguments; here, an
 * OrderListViewModel for one order list type.
 */
package com.vallatro.proorder.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallatro.proorder.vms.OrderListViewModel

object InjectUtils {
    /**
     * type 是订单列表页的类型（0 全部、1 待付款、2 待收货）
     */
    fun provideOrderListViewModelFactory(type: Int): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // The cast is unchecked because create returns an OrderListViewModel whatever
            // modelClass asks for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderListViewModel(type) as T
        }
}
