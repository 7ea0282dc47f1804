/*
 * Maps a ShopListDataSource to its initialLoad LiveData, the same mapping MainRepository applies
 * inline with switchMap to build the shop listing's refreshState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.ShopListDataSource

class ListingByQueryInitialLoadSwitch<I, O> : Function<ShopListDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: ShopListDataSource): LiveData<NetworkState> {
        return sourceLiveData.initialLoad
    }
}
