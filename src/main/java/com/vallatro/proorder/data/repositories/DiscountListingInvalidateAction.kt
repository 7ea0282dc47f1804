/*
 * Invalidates the data source the DiscountZoneFactory currently holds when invoked, and does
 * nothing while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.DiscountZoneFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class DiscountListingInvalidateAction(
    private val sourceFactory: DiscountZoneFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
