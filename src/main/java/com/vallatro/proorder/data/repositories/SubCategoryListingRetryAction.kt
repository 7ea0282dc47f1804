package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.SubCategoryListFactory

/**
 * Retry failed loads of the current data source
 */
internal class SubCategoryListingRetryAction (
    private val sourceFactory: SubCategoryListFactory
) : () -> Unit {
    override fun invoke() {
        // Does nothing while SubCategoryListFactory has not yet produced a data source.
        sourceFactory.sourceLiveData.value?.retryAllFailed()
    }
}
