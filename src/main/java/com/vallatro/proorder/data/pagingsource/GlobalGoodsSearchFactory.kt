/*
 * The factory builds a new GlobalGoodsSearchDataSource each time paging asks for one, and posts it
 * to sourceLiveData so observers can reach the current source's network state and retry. The
 * source maps each page request onto globalGoodsSearch and unwraps dataarray from the reply.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

class GlobalGoodsSearchFactory(
    private val api: XWCApi,
    private val retryExecutor: Executor,
    private val orderType: Int,
    private val keyword: String,
    private val subCategoryId: String
) : DataSource.Factory<Int, GlobalSearchResult>() {

    val sourceLiveData = MutableLiveData<GlobalGoodsSearchDataSource>()

    override fun create(): DataSource<Int, GlobalSearchResult> {
        val source = GlobalGoodsSearchDataSource(api, keyword, orderType, subCategoryId, retryExecutor)
        // postValue hands the source over on the main thread, whatever thread create runs on.
        sourceLiveData.postValue(source)
        return source
    }
}

/**
 * Goods matching the keyword across all shops, in the given sort order.
 */
class GlobalGoodsSearchDataSource(
    private val api: XWCApi,
    private val keyword: String,
    private val orderType: Int,
    private val subCategoryId: String,
    retryExecutor: Executor
) : PageNumberDataSource<XWC<ArrayWrap<GlobalSearchResult>>, GlobalSearchResult>(retryExecutor) {
    override fun request(page: Int, limit: Int) = api.globalGoodsSearch(subCategoryId, keyword, orderType, page, limit)

    /**
     * A missing body, data or dataarray gives an empty list, which the base class reports as EMPTY
     * on page 1.
     */
    override fun items(body: XWC<ArrayWrap<GlobalSearchResult>>?) = body?.data?.dataarray ?: emptyList()
}
