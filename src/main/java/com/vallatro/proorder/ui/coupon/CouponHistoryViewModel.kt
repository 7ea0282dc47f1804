/*
 * Exposes a paged coupon list that reloads on demand. Each refresh emits on a trigger, the trigger
 * maps to a new repository listing, and the exposed list switches to that listing's paged data.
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

class CouponHistoryViewModel: BaseViewModel() {

    private val mainRepo = MainRepository.getInstance()
    private val refreshEvent = MutableLiveData<Unit>()
    private val repoResult: LiveData<Listing<CouponModel>> = Transformations.map(refreshEvent) {
        // Passes true to the repository, which is the only difference from CouponViewModel.
        mainRepo.getCouponValidListing(true)
    }
    val coupons: LiveData<PagedList<CouponModel>> = Transformations.switchMap(repoResult) { it.pagedList }

    /**
     * Runs once at construction, so the first load needs no explicit refresh call.
     */
    init { refresh() }

    /**
     * setValue must run on the main thread.
     */
    fun refresh() = refreshEvent.setValue(Unit)
}
