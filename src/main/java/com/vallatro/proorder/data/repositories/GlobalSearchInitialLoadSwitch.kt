/*
 * Maps a GlobalSearchDataSource to its initialLoad LiveData, the same mapping MainRepository
 * applies inline with switchMap to build the global search listing's refreshState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.GlobalSearchDataSource

class GlobalSearchInitialLoadSwitch<I, O> : Function<GlobalSearchDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: GlobalSearchDataSource): LiveData<NetworkState> {
        return sourceLiveData.initialLoad
    }
}
