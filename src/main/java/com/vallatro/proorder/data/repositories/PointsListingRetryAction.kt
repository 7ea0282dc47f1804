package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.PointsListFactory

/**
 * Retry failed loads of the current data source
 */
internal class PointsListingRetryAction (
    private val sourceFactory: PointsListFactory
) : () -> Unit {
    override fun invoke() {
        // Does nothing while the factory has not yet produced a data source.
        sourceFactory.sourceLiveData.value?.retryAllFailed()
    }
}
