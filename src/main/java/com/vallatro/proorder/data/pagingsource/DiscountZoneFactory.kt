/*
 * Builds a new DiscountZoneDataSource each time paging asks and posts it to sourceLiveData.
 * Observers can then reach the current source's networkState, initialLoad and retryAllFailed.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.vallatro.proorder.data.models2.Discount
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

class DiscountZoneFactory(
    private val api: XWCApi
    , private val retryExecutor: Executor
    , private val query: String
) : DataSource.Factory<Int, Discount>() {

    val sourceLiveData = MutableLiveData<DiscountZoneDataSource>()

    override fun create(): DataSource<Int, Discount> {
        val source = DiscountZoneDataSource(api, query, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}
