/*
 * Maps a DiscountZoneDataSource to its initialLoad LiveData, the same mapping MainRepository
 * applies inline with switchMap to build a discount listing's refreshState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.DiscountZoneDataSource

class DiscountListingInitialLoadSwitch<I, O> : Function<DiscountZoneDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: DiscountZoneDataSource): LiveData<NetworkState> {
        return sourceLiveData.initialLoad
    }
}
