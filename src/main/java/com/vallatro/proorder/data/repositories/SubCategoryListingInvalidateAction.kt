/*
 * Invalidates the data source the SubCategoryListFactory currently holds when invoked, and does
 * nothing while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.SubCategoryListFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class SubCategoryListingInvalidateAction(
    private val sourceFactory: SubCategoryListFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
