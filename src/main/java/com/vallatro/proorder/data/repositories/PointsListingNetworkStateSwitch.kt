/*
 * Maps a PointsDataSource to its networkState LiveData, the same mapping MainRepository applies
 * inline with switchMap for the points listing's networkState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.PointsDataSource

class PointsListingNetworkStateSwitch<I, O> : Function<PointsDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: PointsDataSource): LiveData<NetworkState> {
        return sourceLiveData.networkState
    }
}
