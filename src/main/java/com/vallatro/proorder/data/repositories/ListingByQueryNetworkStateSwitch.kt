/*
 * Maps a ShopListDataSource to its networkState LiveData, the same mapping MainRepository applies
 * inline with switchMap for the shop listing's networkState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.ShopListDataSource

class ListingByQueryNetworkStateSwitch<I, O> : Function<ShopListDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: ShopListDataSource): LiveData<NetworkState> {
        return sourceLiveData.networkState
    }
}
