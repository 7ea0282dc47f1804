/*
 * Fetches home shop pages from api when the paged list is empty or reaches its last item, then
 * passes each response body and its page number to handleResponse on ioExecutor. Requests go
 * through helper, typed INITIAL for page 1 and AFTER for later pages. Each request's callback gets
 * recordFailure on a transport error or non-2xx status, or recordSuccess once handleResponse
 * returns. networkState is derived from helper.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.vallatro.lib.paging.PagingRequestHelper
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.utilities.createStatusLiveData
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopsBoundaryCallback(
    private val api: XWCApi,
    private val ioExecutor: Executor,
    private val networkPageSize: Int,
    private val query: HomePageSource.SourceParams,
    private val handleResponse: (XWC<ArrayWrap<HomeModel.Shop>>?, Int) -> Unit
) : PagedList.BoundaryCallback<HomeModel.Shop>() {
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        // An empty list always restarts from page 1 with networkPageSize items, ordered by
        // query.sortType.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            api.getHomeShopList(
                query.longitude,
                query.latitude,
                1,
                networkPageSize,
                "",
                "",
                query.sortType
            ).enqueue(createApiCallback(it, 1))
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: HomeModel.Shop) {
        // pages are 1-based: request the page after the one containing itemAtEnd
        val pageIndex = itemAtEnd.indexInResponse / networkPageSize + 1 + 1
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            api
                .getHomeShopList(
                    query.longitude,
                    query.latitude,
                    pageIndex,
                    networkPageSize,
                    "",
                    "",
                    query.sortType
                ).enqueue(createApiCallback(it, pageIndex))
        }
    }

    private fun createApiCallback(
        callback: PagingRequestHelper.Request.Callback,
        pageIndex: Int
    ): Callback<XWC<ArrayWrap<HomeModel.Shop>>> = object : Callback<XWC<ArrayWrap<HomeModel.Shop>>> {
        override fun onFailure(call: Call<XWC<ArrayWrap<HomeModel.Shop>>>, t: Throwable) {
            callback.recordFailure(t)
        }

        override fun onResponse(
            call: Call<XWC<ArrayWrap<HomeModel.Shop>>>,
            response: Response<XWC<ArrayWrap<HomeModel.Shop>>>
        ) {
            // Only 2xx responses are passed on. Any other status is recorded as a failure.
            if (!response.isSuccessful) {
                callback.recordFailure(Throwable("HTTP ${response.code()}"))
                return
            }
            // handleResponse accepts a nullable body, so a 2xx response without a body is still
            // passed on with its page index.
            insertItemsIntoDb(response, pageIndex, callback)
        }
    }

    private fun insertItemsIntoDb(
        response: Response<XWC<ArrayWrap<HomeModel.Shop>>>,
        pageIndex: Int,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // handleResponse runs on ioExecutor, not on the callback thread, and recordSuccess comes
        // after it, so a request is not marked successful until its page has been handled.
        ioExecutor.execute {
            handleResponse(response.body(), pageIndex)
            callback.recordSuccess()
        }
    }

}
