/*
 * Gives each new paged search result list to the fragment's adapter, then returns the search list
 * to the top.
 */
package com.vallatro.proorder.ui.search

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.vallatro.proorder.data.models2.GlobalSearchResult

class GlobalSearchResultObserver(private val fragment: GlobalSearchResultFragment) :
    Observer<PagedList<GlobalSearchResult>> {
    override fun onChanged(goods: PagedList<GlobalSearchResult>?) {
        fragment.outAdapter.submitList(goods){
            // This runs as the submitList commit callback, after the new list is applied.
            fragment.binding.rvSearch.layoutManager?.scrollToPosition(0)
        }

    }
}
