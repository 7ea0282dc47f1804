/*
 * Invalidates the data source the CouponListFactory currently holds when invoked, and does nothing
 * while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.CouponListFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class CouponValidListingInvalidateAction(
    private val sourceFactory: CouponListFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
