package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.ThirdShopListSourceFactory

/**
 * Retry failed loads of the current data source
 */
internal class ListingByQueryRetryAction (
    private val sourceFactory: ThirdShopListSourceFactory
) : () -> Unit {
    override fun invoke() {
        // Does nothing while ThirdShopListSourceFactory has not yet produced a data source.
        sourceFactory.sourceLiveData.value?.retryAllFailed()
    }
}
