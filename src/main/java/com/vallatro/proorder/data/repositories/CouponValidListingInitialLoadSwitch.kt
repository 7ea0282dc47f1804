/*
 * Maps a CouponDataSource to its initialLoad LiveData, the same mapping MainRepository applies
 * inline with switchMap to build a coupon listing's refreshState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.CouponDataSource

class CouponValidListingInitialLoadSwitch<I, O> : Function<CouponDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: CouponDataSource): LiveData<NetworkState> {
        return sourceLiveData.initialLoad
    }
}
