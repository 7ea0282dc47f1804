/*
 * Loads the goods of one group when the view model is created and exposes them, together with a
 * count, as LiveData. fetch runs XWCApi's pre-order goods request for groupId. On success, it
 * fills both values from the response's data.
 */
package com.vallatro.proorder.ui.fillorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.GoodsArrayBeforeWrap
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.BaseViewModel

class GoodsListViewModel(
        private val groupId: String
) : BaseViewModel() {

    private val _goodsList = MutableLiveData<List<OrderGoodsInfo>>()
    val goodsList: LiveData<List<OrderGoodsInfo>>
        get() = _goodsList

    /**
     * This comes from the server's selcount field and is not computed from the list size.
     */
    val totalCount = MutableLiveData<Int>()

    /**
     * The request runs in the constructor, so each view model instance makes it once.
     */
    init {
        requestGoods()
    }

    private fun requestGoods(){
        fetch<XWC<GoodsArrayBeforeWrap<OrderGoodsInfo>>> {
            request { XWCApi().getPreOrderGoodsList(groupId) }
            success {
                _goodsList.value = it.data.dataarray
                totalCount.value = it.data.selcount
            }
            // On failure, neither LiveData receives a value, so observers get nothing.
            error {  }
        }
    }
}
