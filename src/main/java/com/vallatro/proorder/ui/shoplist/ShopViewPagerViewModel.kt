/*
 * Holds the second-level categories under one categoryId, along with the cart count. The category
 * request starts once per instance from init, and its success result is published to
 * secondShopCategory. cartCount re-runs apiCartNum whenever cartCountTrigger, which is built from
 * localUserInfo and badgeTrigger, emits.
 */
package com.vallatro.proorder.ui.shoplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.models2.ShopCategory
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.BaseViewModel

class ShopViewPagerViewModel(
  private val categoryId: String
) : BaseViewModel() {

  private val mainRepo = MainRepository.instance
  private val _secondShopCategory = MutableLiveData<List<ShopCategory>>()
  val secondShopCategory: LiveData<List<ShopCategory>> get() = _secondShopCategory
  private val cartCountTrigger = combineTuple(
      mainRepo.localUserInfo,
      mainRepo.badgeTrigger
  )
  /**
   * switchMap drops the previous cart-count LiveData on each trigger emission, and asLiveData
   * collects the new flow in viewModelScope's context while it is observed.
   */
  val cartCount = cartCountTrigger.switchMap {
    mainRepo.apiCartNum()
        .asLiveData(viewModelScope.coroutineContext)
  }

  init {
    requestSecondShopCategory()
  }

  private fun requestSecondShopCategory() = fetch<XWC<ArrayWrap<ShopCategory>>> {
    request {
      mainRepo.getSecondShopCategoryList(categoryId)
    }
    success {
      _secondShopCategory.value = it.data.dataarray
    }
  }
}
