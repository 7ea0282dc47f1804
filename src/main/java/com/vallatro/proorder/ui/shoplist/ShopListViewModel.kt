/*
 * Serves a paged goods list for one sub-category and runs cart actions for that screen. refresh
 * and orderType feed combinedTrigger, and each emission builds a new Listing from MainRepository
 * with an empty first argument, the current order type and subCategoryId. goods then follows the
 * pagedList of the latest listing. Cart results are written into cartRes by the repository and
 * exposed as one-shot status and message events.
 */
package com.vallatro.proorder.ui.shoplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.vallatro.lib.repository.Listing
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.models2.ResStatus
import com.vallatro.proorder.data.models2.Resource
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.vms.BaseViewModel
import kotlinx.coroutines.launch

class ShopListViewModel(
    private val categoryId: String,
    private val subCategoryId: String
) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()
    private val refresh = MutableLiveData<Unit>()
    /**
     * Starts at 0, so the first listing uses order type 0 until setOrderType is called.
     */
    private val orderType = MutableLiveData(0)
    private val combinedTrigger = refresh.combineTuple(orderType)
    private val repoResult: LiveData<Listing<GlobalSearchResult>> =
        combinedTrigger.map { (_, orderType) ->
            mainRepo.subCategoryListing("", orderType!!, subCategoryId)
        }
    /**
     * switchMap drops the previous listing's pagedList, so observers see only the list for the
     * latest trigger.
     */
    val goods: LiveData<PagedList<GlobalSearchResult>> = repoResult.switchMap { it.pagedList }

    fun setOrderType(orderType: Int) {
        // LiveData.value must be set on the main thread, and each new value rebuilds the listing.
        this.orderType.value = orderType
    }

    private val cartRes: MutableLiveData<Resource<@JvmSuppressWildcards Pair<List<Any>, List<Any>>>> =
        MutableLiveData()
    val cartStatus: LiveData<Event<Pair<ResStatus, String>>> = cartRes.map { Event(it.resStatus to it.message) }

    fun actionCart(add: CartAction.Add, function: () -> Unit) {
        viewModelScope.launch {
            // The callback runs only when actionTotalCart returns true. Because the coroutine
            // lives in viewModelScope, it is cancelled when the ViewModel is cleared.
            if (mainRepo.actionTotalCart(add, cartRes)) {
                function.invoke()
            }
        }
    }
}
