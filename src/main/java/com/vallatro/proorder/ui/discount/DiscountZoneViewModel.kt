/*
 * Exposes a paged list of discounts for one discountSid. The id seeds a LiveData at construction,
 * that LiveData maps to a repository listing, and the exposed list follows the listing's paged
 * data.
 */
package com.vallatro.proorder.ui.discount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.vallatro.lib.repository.Listing
import com.vallatro.proorder.data.models2.Discount
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.vms.BaseViewModel

class DiscountZoneViewModel(private val discountSid: String) : BaseViewModel() {
    private val mainRepo = MainRepository.getInstance()
    /**
     * Nothing here changes this value, so only one listing is ever requested.
     */
    private val discountSidLive = MutableLiveData<String>(discountSid)
    private val repoResult: LiveData<Listing<Discount>> = Transformations.map(discountSidLive) {
        mainRepo.getDiscountList(20, it)
    }
    val listing: LiveData<PagedList<Discount>> = Transformations.switchMap(repoResult) { it.pagedList }
}
