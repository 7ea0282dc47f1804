/*
 * Pages the discounts that match a query from XWCApi, flattening each group into a header row
 * followed by its items. loadInitial fetches page 1 with a blocking call, and loadAfter enqueues
 * the later pages. Both report LOADING, LOADED or an error through networkState, while initialLoad
 * only follows the first page. On failure each stores a lambda in retry, which retryAllFailed runs
 * on retryExecutor. loadBefore does nothing, so the list only grows forward.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.Discount
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscountZoneDataSource(
    private val api: XWCApi,
    private val query: String,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Int, Discount>() {
    // keep a function reference for the retry event
    var retry: (() -> Any)? = null

    /**
     * Follows every load, the first page and later pages alike, so the UI can show paging progress
     * or errors at the list's end.
     */
    val networkState = MutableLiveData<NetworkState>()

    // network state of the initial load
    val initialLoad = MutableLiveData<NetworkState>()

    /**
     * retry is cleared before the saved call runs, so a second call does not run it again. A retry
     * that fails again stores a fresh lambda.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let { retryExecutor.execute { it() } }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Discount>) {
        // The first page is always page 1 with PAGE_SIZE, whatever params.requestedLoadSize asks
        // for.
        val req = api.getDiscountList(query, 1, PAGE_SIZE)
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        try {
            // blocking call; a null body or null data gives an empty first page through transform.
            val res = req.execute()
            // A non-2xx response is thrown as an exception so it takes the same error path as an
            // I/O failure.
            if (!res.isSuccessful) throw Exception("error code: ${res.code()}")
            val items = res.body()?.data
            retry = null
            networkState.postValue(NetworkState.LOADED)
            initialLoad.postValue(NetworkState.LOADED)
            // A previous key of 0 and a next key of 2 make loadAfter request page 2 next, then 3,
            // and so on.
            callback.onResult(transform(items), 0, 2)

        } catch (e: Exception) {
            e.printStackTrace()
            retry = {
                loadInitial(params, callback)
            }
            val error = e.message ?: "unknown error"
            val state = NetworkState.error(error)
            networkState.postValue(state)
            initialLoad.postValue(state)
        }
    }

    /**
     * For a group with items [a, b], this yields group, a (isFooter false), b (isFooter true), and
     * each item takes the group's groupid. The items are changed in place.
     */
    fun transform(wrapList: ArrayWrap<Discount.Total>?): List<Discount> {
        val list = mutableListOf<Discount>()
        // A null wrapper or a null dataarray gives an empty list.
        wrapList?.dataarray ?: return list
        wrapList.dataarray?.forEach {
            list.add(it)
            it.dataarray.forEachIndexed { i, item ->
                item.apply {
                    isFooter = i == it.dataarray.size - 1
                    groupid = it.groupid
                }.let(list::add)
            }
        }
        return list
    }

    /**
     * Later pages use params.requestedLoadSize as the page size, not PAGE_SIZE.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Discount>) {
        // set network value to loading.
        networkState.postValue(NetworkState.LOADING)
        // get the next page
        api.getDiscountList(query, params.key, params.requestedLoadSize)
            .enqueue(
                object : Callback<XWC<ArrayWrap<Discount.Total>>> {
                    override fun onFailure(call: Call<XWC<ArrayWrap<Discount.Total>>>, t: Throwable) {
                        t.printStackTrace()
                        retry = {
                            loadAfter(params, callback)
                        }
                        val error = t.message ?: "unknown error"
                        networkState.postValue(NetworkState.error(error))
                    }

                    override fun onResponse(
                        call: Call<XWC<ArrayWrap<Discount.Total>>>,
                        res: Response<XWC<ArrayWrap<Discount.Total>>>
                    ) {
                        if (res.isSuccessful) {
                            val data = res.body()
                            // clear retry since last request succeeded
                            retry = null
                            // The next key is the current key plus one.
                            callback.onResult(transform(data?.data), params.key + 1)
                            // Only networkState is updated here, because initialLoad covers just
                            // the first page.
                            networkState.postValue(NetworkState.LOADED)
                        } else {
                            retry = {
                                loadAfter(params, callback)
                            }
                            networkState.postValue(
                                NetworkState.error("error code: ${res.code()}")
                            )
                        }
                    }
                }
            )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Discount>) {
        // ignored, since we only ever append to our initial load
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
