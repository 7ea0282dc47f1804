/*
 * Holds the search screen's two lists: hot searches fetched from the repository singleton, and
 * history keywords that are read, written and cleared through that same repository. The fragment
 * calls loadKeywordsFromCache to fill the history.
 */
package com.vallatro.proorder.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.vallatro.proorder.data.models2.HotSearch
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.vms.BaseViewModel

class SearchHistoryViewModel : BaseViewModel() {

    private val repo = MainRepository.getInstance()
    /**
     * The block starts when the first active observer attaches; after it completes, its value is
     * redelivered to later observers instead of fetching again.
     */
    val hotSearchList: LiveData<List<HotSearch>?> = liveData {
        emit(repo.getSearchOrHotList())
    }

    private val _historyList = MutableLiveData<List<String>>()
    val historyList: LiveData<List<String>> get() = _historyList

    fun loadKeywordsFromCache() {
        // setValue, so it must be called on the main thread.
        _historyList.value = (repo.loadCacheSearchKeywords())
    }

    fun cacheSearchWord(keywords: String) {
        // Only writes storage; _historyList is not updated here.
        repo.cacheKeywords(keywords)
    }

    fun deleteCache() {
        repo.deleteCacheSearchKeywords()
        // Pushes null rather than an empty list, so observers must handle null.
        _historyList.value = null
    }
}
