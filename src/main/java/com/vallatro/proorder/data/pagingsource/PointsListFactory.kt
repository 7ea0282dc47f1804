/*
 * Each create makes a fresh PointsDataSource and posts it to sourceLiveData, so the screen can
 * follow the current source's state and retry it. The source calls getPointsList with only page
 * and limit, and unwraps dataarray, which is empty when the body or its data is null.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.PointsDetail
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

class PointsListFactory(
    private val api: XWCApi,
    private val retryExecutor: Executor
) : DataSource.Factory<Int, PointsDetail>() {

    val sourceLiveData = MutableLiveData<PointsDataSource>()

    override fun create(): DataSource<Int, PointsDetail> {
        val source = PointsDataSource(api, retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}

/**
 * The user's points records, newest first as the server sends them.
 */
class PointsDataSource(
    private val api: XWCApi,
    retryExecutor: Executor
) : PageNumberDataSource<XWC<ArrayWrap<PointsDetail>>, PointsDetail>(retryExecutor) {
    override fun request(page: Int, limit: Int) = api.getPointsList(page, limit)

    override fun items(body: XWC<ArrayWrap<PointsDetail>>?) = body?.data?.dataarray ?: emptyList()
}
