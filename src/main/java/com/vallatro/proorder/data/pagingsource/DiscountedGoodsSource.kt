/*
 * Loads goods for one discount group with Paging 3. Each load fetches the page given by the key,
 * or page 1 when there is no key, using params.loadSize. It keeps handing out a next key until
 * isFinish reports the last page. The first response's wrapper is also published through
 * headerData for the header view.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.vallatro.proorder.data.CommonGoods
import com.vallatro.proorder.data.DiscountedListWrap
import com.vallatro.proorder.data.isFinish
import com.vallatro.proorder.data.net.XWCApi

class DiscountedGoodsSource(
    val api: XWCApi,
    val groupId: String,
    val odyhsid: String
) : PagingSource<Int, CommonGoods>() {

    private val _headerData = MutableLiveData<DiscountedListWrap>()

    val headerData: LiveData<DiscountedListWrap>
        get() = _headerData

    // Paging 3 asks where to restart after an invalidation; the lists start again at page 1.
    override fun getRefreshKey(state: PagingState<Int, CommonGoods>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommonGoods> {
        return try {
            val key = params.key ?: 1
            val res = api.getDiscountedGoods(groupId, odyhsid, key, params.loadSize)
            val finish = res.data.dataarray.isFinish(params.loadSize)
            // Only the first response is posted, so later pages do not replace the header.
            if (_headerData.value == null) {
                _headerData.postValue(res.data)
            }
            LoadResult.Page(
                res.data.dataarray,
                null,
                if (finish) null else key + 1

            )
        } catch (e: Exception) {
            // Any exception, network failures included, becomes LoadResult.Error, which Paging
            // shows as an error state.
            LoadResult.Error(e)
        }
    }
}
