package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.DiscountZoneFactory

/**
 * Retry failed loads of the current data source
 */
internal class DiscountListingRetryAction (
    private val sourceFactory: DiscountZoneFactory
) : () -> Unit {
    override fun invoke() {
        // Does nothing while the factory has not yet produced a data source.
        sourceFactory.sourceLiveData.value?.retryAllFailed()
    }
}
