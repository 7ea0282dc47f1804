/*
 * The factory carries one recommendation list's sid into every source it creates, and posts each
 * new source to sourceLiveData so observers follow the current source's network state and retry.
 * RecommendDataSource passes page, limit and sid to getRecList and unwraps dataarray; a null body
 * or null data yields an empty list.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

class RecommendDataSourceFactory(
    private val sid: String,
    private val api: XWCApi,
    private val retryExecutor: Executor
) : DataSource.Factory<Int, GoodsInfo>() {

    val sourceLiveData = MutableLiveData<RecommendDataSource>()

    override fun create(): DataSource<Int, GoodsInfo> {
        val source = RecommendDataSource(api, sid, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}

/**
 * The goods of one home recommendation list (rdsid).
 */
class RecommendDataSource(
    private val api: XWCApi,
    private val sid: String,
    retryExecutor: Executor
) : PageNumberDataSource<XWC<ArrayWrap<GoodsInfo>>, GoodsInfo>(retryExecutor) {
    override fun request(page: Int, limit: Int) = api.getRecList(page, limit, sid)

    override fun items(body: XWC<ArrayWrap<GoodsInfo>>?) = body?.data?.dataarray ?: emptyList()
}
