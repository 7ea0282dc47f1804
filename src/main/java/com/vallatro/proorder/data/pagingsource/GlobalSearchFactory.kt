/*
 * Creates a new GlobalSearchDataSource for one fixed query and sort type each time paging asks for
 * a source, and publishes each new source through sourceLiveData.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

class GlobalSearchFactory(
    private val api: XWCApi,
    private val retryExecutor: Executor,
    private val query: String,
    private val sortType: Int
) : DataSource.Factory<Int, SearchShop>() {

    val sourceLiveData = MutableLiveData<GlobalSearchDataSource>()

    override fun create(): DataSource<Int, SearchShop> {
        val source = GlobalSearchDataSource(
            api, query, sortType, retryExecutor
        )
        // postValue lets create run off the main thread, so observers receive the new source
        // asynchronously.
        sourceLiveData.postValue(source)
        return source
    }

}
