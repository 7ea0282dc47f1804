/*
 * Wraps a downstream collector. Before it passes each Resource on, it copies the array's isgpmode
 * onto every category in dataarray. A Resource with null data passes through unchanged.
 */
package com.vallatro.proorder.ui.home.second

import com.vallatro.proorder.data.models2.CategoryArray
import com.vallatro.proorder.data.models2.Resource

import kotlinx.coroutines.flow.FlowCollector

class CategoryListCollector(private val downstream: FlowCollector<Resource<CategoryArray>>,
private val outer: CategoryListFlow
): FlowCollector<Resource<CategoryArray>> {
    override suspend fun emit(value: Resource<CategoryArray>) {
        // 将分组模式同步到每个分类
        value.data?.let { data ->
            data.dataarray.forEach {
                it.isgpmode = data.isgpmode
            }
        }
        downstream.emit(value)
    }

}
