/*
 * Loads a paged goods list for the current keyword. Setting keyWord makes switchMap call
 * getShowLiveData, which reuses the cached LiveData for a repeated key or creates one, resets
 * paging and requests page 1. Page 1 replaces the bound list, later pages arrive as
 * recommendAddList events, and loadingStatus says whether more remain.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.event.Event
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch

import kotlinx.coroutines.launch

class RecommendViewModel (
    private val type: Int,
    private val repo: ShopRepository
) : BaseViewModel() {

    /**
     * Keys that getRecommendInfo maps to recommendation types 1 and 2 instead of a text query.
     */
    private val QUALITY_KEYWORD = "a9eb296efb5716adae9c2d96f3724a5f"
    private val NEWS_KEYWORD = "23d3d24a6bbcd14ba6390bc8dcfbfff2"

    /**
     * Shared list returned for an empty keyword, without replacing cache.
     */
    private val ABSENT_CACHE = "" to MutableLiveData<List<GoodsInfo>>(mutableListOf())
    val keyWord = MutableLiveData<String>()
    private var cache = ABSENT_CACHE

    val recommendAddList = MutableLiveData<Event<List<GoodsInfo>>>()
    val recommendBindList: LiveData<List<GoodsInfo>> = Transformations.switchMap(keyWord) { queryKey ->
        getShowLiveData(queryKey)
    }
    val loadingStatus = MutableLiveData<LoadingUiModel>()
    private val refresh = Refresh(1, 20)

    private fun getShowLiveData(queryKey: String): MutableLiveData<List<GoodsInfo>> {
        // A repeated key reuses its LiveData with no new request, so paging is not reset.
        if (queryKey == cache.first) return cache.second
        if (queryKey.isEmpty()) {
            return ABSENT_CACHE.second
        }
        val data = MutableLiveData<List<GoodsInfo>>()
        resetRefreshState()
        // Set before the request, because getRecommendInfo reads cache.first to choose the call
        // and cache.second to publish page 1.
        cache = queryKey to data
        getRecommendInfo()
        return data
    }

    init {
        if (type == 1) {
            keyWord.value = QUALITY_KEYWORD
        } else if (type == 2) {
            keyWord.value = NEWS_KEYWORD
        }
    }

    private fun resetRefreshState() {
        refresh.page = 1
    }

    fun getRecommendInfo() {
        fetch<XWC<ArrayWrap<GoodsInfo>>> {
            request {
                if (cache.first == NEWS_KEYWORD)
                    repo.getRecommendInfo(2, refresh.page, refresh.limit)
                else if (cache.first == QUALITY_KEYWORD)
                    repo.getRecommendInfo(1, refresh.page, refresh.limit)
                else
                    repo.getQueryList(cache.first, refresh.page, refresh.limit)
            }
            success {
                if (refresh.page == 1) {
                    cache.second.value = it.data.dataarray
                } else {
                    recommendAddList.value = Event(it.data.dataarray)
                }
                // Items so far are the full earlier pages plus this one; page 2, limit 20, 15
                // items, total 40 gives 35 < 40, so COMPLETE.
                if ((refresh.page - 1) * refresh.limit + it.data.dataarray.size < it.data.totalcount) {
                    loadingStatus.postValue(LoadingUiModel(LoadingStatus.COMPLETE))
                } else {
                    loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
                }
                // Advances only on success, so a failed load retries the same page.
                refresh.page += 1
            }
            error {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
            }
            exception {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
            }
        }
    }

    fun refreshRecommendInfo() {
        refresh.page = 1
        getRecommendInfo()
    }

    fun addCart(dishSid: String, endAction: () -> Unit) {
        viewModelScope.launch {
            // endAction runs only when the repository returns true.
            if (repo.actionSingleCart(CartAction.Add(dishSid))) {
                endAction()
            }
        }
    }
}
