/*
 * Maps a GlobalGoodsSearchDataSource to its initialLoad LiveData, the same mapping MainRepository
 * applies inline with switchMap to build the goods search listing's refreshState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.GlobalGoodsSearchDataSource

class GlobalGoodsSearchListingInitialLoadSwitch<I, O> : Function<GlobalGoodsSearchDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: GlobalGoodsSearchDataSource): LiveData<NetworkState> {
        return sourceLiveData.initialLoad
    }
}
