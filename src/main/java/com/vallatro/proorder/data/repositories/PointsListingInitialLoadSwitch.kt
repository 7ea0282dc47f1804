/*
 * Maps a PointsDataSource to its initialLoad LiveData, the same mapping MainRepository applies
 * inline with switchMap to build the points listing's refreshState.
 */
package com.vallatro.proorder.data.repositories

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.pagingsource.PointsDataSource

class PointsListingInitialLoadSwitch<I, O> : Function<PointsDataSource, LiveData<NetworkState>> {
    override fun apply(sourceLiveData: PointsDataSource): LiveData<NetworkState> {
        return sourceLiveData.initialLoad
    }
}
