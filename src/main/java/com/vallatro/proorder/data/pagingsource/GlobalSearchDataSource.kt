/*
 * Plugs the shop search into PageNumberDataSource. request maps page, limit, query and sortType
 * onto globalSearch, and items unwraps searcharray, giving an empty list when the body, its data
 * or searcharray is null.
 */
package com.vallatro.proorder.data.pagingsource

import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.GlobalSearchArray
import com.vallatro.proorder.data.models2.SearchShop
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor

/**
 * Shops whose name or goods match the keyword, in the sppx order.
 */
class GlobalSearchDataSource(
    private val api: XWCApi,
    private val query: String,
    private val sortType: Int,
    retryExecutor: Executor
) : PageNumberDataSource<XWC<GlobalSearchArray>, SearchShop>(retryExecutor) {
    override fun request(page: Int, limit: Int) = api.globalSearch(page, limit, query, sortType)

    override fun items(body: XWC<GlobalSearchArray>?) = body?.data?.searcharray ?: emptyList()
}
