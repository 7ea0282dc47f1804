/*
 * Invalidates the data source the GlobalSearchFactory currently holds when invoked, and does
 * nothing while its sourceLiveData has no value.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.pagingsource.GlobalSearchFactory

/**
 * Invalidate listing(PagedList) data
 */
internal class GlobalSearchInvalidateAction(
    private val sourceFactory: GlobalSearchFactory
) : () -> Unit {
    override fun invoke() {
        sourceFactory.sourceLiveData.value?.invalidate()
    }
}
