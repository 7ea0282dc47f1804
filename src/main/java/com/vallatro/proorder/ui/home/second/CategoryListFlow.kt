/*
 * A Flow that collects its upstream through CategoryListCollector. Each emitted Resource reaches
 * the caller's collector with isgpmode already copied onto its categories.
 */
package com.vallatro.proorder.ui.home.second

import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryListFlow(private val upstream: Flow<Resource<CategoryArray>>): Flow<Resource<CategoryArray>> {
    override suspend fun collect(collector: FlowCollector<Resource<CategoryArray>>) {
        upstream.collect(CategoryListCollector(collector,this))
    }
}
