/*
 * Invalidates the data source the GlobalGoodsSearchFactory currently holds when invoked, and does
 * nothing while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.GlobalGoodsSearchFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class GlobalGoodsSearchListingInvalidateAction(
    private val sourceFactory: GlobalGoodsSearchFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
