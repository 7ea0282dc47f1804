/*
 * Holds the cart state for one shop group. Each refresh() call fires a trigger that, once it
 * passes the login check, sends a single-cart query through the repository and switches to the
 * repository's singleCart LiveData. The same Resource stream is exposed whole as cartStatus and as
 * its bare payload as cartData, which getSelectedGoodsIds reads.
 */
package com.vallatro.proorder.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.vallatro.lib.livedata.filterWith
import com.vallatro.proorder.data.CarGoodsWrap
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.vms.BaseViewModel
import kotlinx.coroutines.launch

class ShopViewModel(groupId: String) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()
    val shopRepo = ShopRepository(XWCApi(), groupId)
    val endLoc = IntArray(4)
    private val trigger = MutableLiveData<Unit>()
    // Only logged-in users query the cart
    private val shopCartData: LiveData<Resource<CarGoodsWrap>> = trigger.filterWith { mainRepo.isLogin() }.switchMap {
        actionCart(CartAction.QuerySingle())
        shopRepo.singleCart
    }
    val cartData: LiveData<CarGoodsWrap?> = shopCartData.map {
        it.data
    }
    val cartStatus: LiveData<Resource<CarGoodsWrap>> = shopCartData

    /**
     * create ignores modelClass and casts unchecked, so it must only be asked for ShopViewModel.
     */
    class Factory(private val groupId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShopViewModel(groupId) as T
        }
    }

    fun refresh() {
        trigger.value = Unit
    }

    fun actionCart(action: CartAction) {
        viewModelScope.launch {
            shopRepo.actionSingleCart(action)
        }
    }

    /**
     * Joins the odsid of every item whose issel is 1, each followed by a comma: ids a and b give
     * "a,b,". It returns an empty string when nothing is selected or cartData has no value yet.
     */
    fun getSelectedGoodsIds(): String {
        val idSb = StringBuilder()
        cartData.value?.dataarray?.forEach {
            if (1 == it.issel) {
                idSb.append(it.odsid).append(",")
            }
        }
        return idSb.toString()
    }
}
