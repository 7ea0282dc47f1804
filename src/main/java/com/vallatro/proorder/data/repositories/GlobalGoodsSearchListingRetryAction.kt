package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.GlobalGoodsSearchFactory

/**
 * Retry failed loads of the current data source
 */
internal class GlobalGoodsSearchListingRetryAction(
    private val sourceFactory: GlobalGoodsSearchFactory
) : () -> Unit {
    override fun invoke() {
        // Does nothing while GlobalGoodsSearchFactory has not yet produced a data source.
        sourceFactory.sourceLiveData.value?.retryAllFailed()
    }
}
