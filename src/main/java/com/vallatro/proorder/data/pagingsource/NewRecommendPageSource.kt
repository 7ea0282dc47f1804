/*
 * Loads recommended goods for one rdsid page by page through a suspending API call, moving only
 * forward from page 1. Any exception thrown during the call becomes a LoadResult.Error instead of
 * propagating.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.isFinish
import com.vallatro.proorder.data.net.XWCApi

class NewRecommendPageSource(
    private val api: XWCApi,
    private val rdsid: String
) : PagingSource<Int, GoodsInfo>() {

    // Paging 3 asks where to restart after an invalidation; the lists start again at page 1.
    override fun getRefreshKey(state: PagingState<Int, GoodsInfo>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsInfo> {
        try {
            val pageNo = params.key ?: 1
            val resp = api.getNewRecList(pageNo, params.loadSize, rdsid)

            // isFinish checks the returned list against the requested load size; a null nextKey
            // stops paging, otherwise page 1 leads to page 2.
            val next = if (resp.data.dataarray.isFinish(params.loadSize)) {
                null
            } else {
                pageNo.plus(1)
            }

            return LoadResult.Page(
                data = resp.data.dataarray,
                prevKey = null,
                nextKey = next
            )

        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
