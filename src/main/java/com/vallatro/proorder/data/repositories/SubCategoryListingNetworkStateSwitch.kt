/*
 * Maps a SubCategoryListDataSource to its networkState LiveData, the same mapping MainRepository
 * applies inline with switchMap for the sub-category listing's networkState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.SubCategoryListDataSource

class SubCategoryListingNetworkStateSwitch<I, O> : Function<SubCategoryListDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: SubCategoryListDataSource): LiveData<NetworkState> {
        return sourceLiveData.networkState
    }
}
