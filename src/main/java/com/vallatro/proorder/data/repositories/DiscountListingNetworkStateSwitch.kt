/*
 * Maps a DiscountZoneDataSource to its networkState LiveData, the same mapping MainRepository
 * applies inline with switchMap for a discount listing's networkState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.DiscountZoneDataSource

class DiscountListingNetworkStateSwitch<I, O> : Function<DiscountZoneDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: DiscountZoneDataSource): LiveData<NetworkState> {
        return sourceLiveData.networkState
    }
}
