/*
 * Builds a new ShopListDataSource on each create call, passing the fixed query, category id and
 * sub-category id. It publishes the source through sourceLiveData so that callers can reach the
 * current instance.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.vallatro.proorder.data.models2.ShopInfoV2
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.QueryParams

import java.util.concurrent.Executor

class ThirdShopListSourceFactory(
    private val api: XWCApi,
    private val retryExecutor: Executor,
    private val query: QueryParams,
    private val categoryId: String,
    private val subCategoryId: String
) : DataSource.Factory<Int, ShopInfoV2>() {
    val sourceLiveData = MutableLiveData<ShopListDataSource>()
    override fun create(): DataSource<Int, ShopInfoV2> {
        val source = ShopListDataSource(api, query, retryExecutor, categoryId, subCategoryId)
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create has returned.
        sourceLiveData.postValue(source)
        return source
    }

}
