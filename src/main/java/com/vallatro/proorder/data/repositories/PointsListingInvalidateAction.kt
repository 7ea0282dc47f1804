/*
 * Invalidates the data source the PointsListFactory currently holds when invoked, and does nothing
 * while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.PointsListFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class PointsListingInvalidateAction(
    private val sourceFactory: PointsListFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
