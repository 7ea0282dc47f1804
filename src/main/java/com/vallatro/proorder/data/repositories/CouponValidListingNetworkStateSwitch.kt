/*
 * Maps a CouponDataSource to its networkState LiveData, the same mapping MainRepository applies
 * inline with switchMap for a coupon listing's networkState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.CouponDataSource

class CouponValidListingNetworkStateSwitch<I, O> : Function<CouponDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: CouponDataSource): LiveData<NetworkState> {
        return sourceLiveData.networkState
    }
}
