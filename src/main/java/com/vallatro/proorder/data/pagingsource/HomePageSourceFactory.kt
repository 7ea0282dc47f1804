/*
 * Creates a new HomePageSource from one shared set of location and sort parameters on each paging
 * request, and publishes that source through sourceLiveData.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

class HomePageSourceFactory(
    private val api: XWCApi,
    private val retryExecutor: Executor,
    private val query: HomePageSource.SourceParams) : DataSource.Factory<Int, HomeModel>() {

    val sourceLiveData = MutableLiveData<HomePageSource>()

    override fun create(): DataSource<Int, HomeModel> {
        val source = HomePageSource(
            api, query, retryExecutor
        )
        // postValue delivers the source asynchronously, so observers can reach its retry and state
        // fields.
        sourceLiveData.postValue(source)
        return source
    }
}
