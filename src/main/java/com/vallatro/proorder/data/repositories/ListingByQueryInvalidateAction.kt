/*
 * Invalidates the data source the ThirdShopListSourceFactory currently holds when invoked, and
 * does nothing while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.ThirdShopListSourceFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class ListingByQueryInvalidateAction(
    private val sourceFactory: ThirdShopListSourceFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
