/*
 * Drives a global search screen from two inputs, a keyword and an optional sort order, and exposes
 * paged goods and shop lists plus a page state. The keyword and order are combined, and each
 * combined value caches the keyword and builds a new goods listing. That listing's paged list
 * feeds goods and its refresh state feeds pageState. Shops follow the keyword alone.
 */
package com.vallatro.proorder.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.blankj.utilcode.util.StringUtils
import com.vallatro.lib.repository.NetworkState
import com.vallatro.lib.repository.Status
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.stateview.PageState
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.utilities.combineTuple
import com.vallatro.proorder.vms.BaseViewModel

class GlobalSearchResultViewModel(keyWords: String) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()
    private val keywords = MutableLiveData(keyWords)
    private val orderType = MutableLiveData<Int?>()
    private val combinedQuery = combineTuple(keywords, orderType)


    /**
     * Runs on every combined emission, including order changes, so the keyword is cached again
     * each time. A null order is sent as 0, and a null keyword throws.
     */
    private val repoResult =
            combinedQuery.map { pair ->
                mainRepo.cacheKeywords(pair.first!!)
                mainRepo.globalGoodsSearchListing(pair.first!!, pair.second ?: 0, "")
            }


    val goods: LiveData<PagedList<GlobalSearchResult>> = repoResult.switchMap { it.pagedList }

    /**
     * Shops whose name or goods match the keyword, nearest first; a new keyword starts a new list.
     */
    val shops: LiveData<PagedList<SearchShop>> =
            keywords.switchMap { mainRepo.getGlobalSearchList(20, it, 0).pagedList }

    private val loadingState: LiveData<NetworkState> =
            repoResult.switchMap { it.refreshState }

    /**
     * Each refresh status of the current goods listing sets the page state, and shop loading never
     * touches it.
     */
    val pageState: MutableLiveData<PageState> = MediatorLiveData<PageState>().apply {
        addSource(loadingState) { networkState ->
            if (networkState.status == Status.RUNNING) {
                this.value = PageState.Loading
            }

            if (networkState.status == Status.FAILED) {
                value = PageState.Error(
                        hint = StringUtils.getString(R.string.unknown_error),
                        drawableRes = R.drawable.pic_net_error
                )
            }


            if (networkState.status == Status.SUCCESS) {
                this.value = PageState.Success
            }

            if (networkState.status == Status.EMPTY) {
                this.value = PageState.Absent("未搜索到结果", R.drawable.ic_search_empty)
            }
        }
    }

    fun setOrderType(type: Int) {
        orderType.value = type
    }

    fun searchAndCache(kw: String) {
        keywords.value = kw
    }

    /**
     * Setting the same keyword again still notifies keywords' observers, so shops switches to a
     * freshly built listing.
     */
    fun refresh() {
        keywords.value?.let {
            keywords.value = it
        }
    }
}
