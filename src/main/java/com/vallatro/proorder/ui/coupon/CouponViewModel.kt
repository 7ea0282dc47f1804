/*
 * Exposes a paged coupon list that reloads on demand. Each refresh maps to a new repository
 * listing, and the exposed list follows that listing's paged data.
 */
package com.vallatro.proorder.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.vallatro.lib.repository.Listing
import com.vallatro.proorder.data.models2.CouponModel
import com.vallatro.proorder.data.repositories.MainRepository
import com.vallatro.proorder.vms.BaseViewModel

class CouponViewModel: BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()
    private val refreshEvent = MutableLiveData<Unit>()
    private val repoResult: LiveData<Listing<CouponModel>> = Transformations.map(refreshEvent) {
        // Uses the repository's default argument, whereas the history view model passes true.
        mainRepo.getCouponValidListing()
    }
    /**
     * When a new listing arrives, switchMap stops following the previous listing's pagedList.
     */
    val coupons: LiveData<PagedList<CouponModel>> = Transformations.switchMap(repoResult) { it.pagedList }

    init { refresh() }

    /**
     * Each call builds a new listing, even if the current one is still loading.
     */
    fun refresh() = refreshEvent.setValue(Unit)
}
