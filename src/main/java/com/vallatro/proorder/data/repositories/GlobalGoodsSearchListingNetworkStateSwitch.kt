/*
 * Maps a GlobalGoodsSearchDataSource to its networkState LiveData, the same mapping MainRepository
 * applies inline with switchMap for the goods search listing's networkState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.GlobalGoodsSearchDataSource

class GlobalGoodsSearchListingNetworkStateSwitch<I, O> : Function<GlobalGoodsSearchDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: GlobalGoodsSearchDataSource): LiveData<NetworkState> {
        return sourceLiveData.networkState
    }
}
