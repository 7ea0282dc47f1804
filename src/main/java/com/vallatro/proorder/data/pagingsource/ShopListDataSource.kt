/*
 * Pages a shop list from api for fixed category and sub-category ids plus the location and
 * keywords in query, feeding the results to the Paging library. loadInitial fetches page 1
 * synchronously and reports through both networkState and initialLoad. loadAfter fetches later
 * pages asynchronously and reports only through networkState. Each failure stores a lambda in
 * retry that repeats the same load, and retryAllFailed replays it on retryExecutor.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.ShopInfoV2
import com.vallatro.proorder.data.net.XWCApi
import com.vallatro.proorder.data.repositories.QueryParams
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopListDataSource(
        private val api: XWCApi,
        private val query: QueryParams,
        private val retryExecutor: Executor,
        private val categoryId: String,
        private val subCategoryId: String
) : PageKeyedDataSource<Int, ShopInfoV2>() {
    /**
     * Holds only the most recent failed load, so a newer failure replaces an older one; a
     * successful load sets it back to null.
     */
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()


    fun retryAllFailed() {
        // Because retry is cleared before the replay runs, a second call made in between finds
        // nothing to run. The replayed load sets retry again if it fails.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ShopInfoV2>) {
        val call = api.getThirdShopList(
                query.addressKey.longitude,
                query.addressKey.latitude,
                1,
                20,
                categoryId,
                query.keyWords,
                subCategoryId
        )
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)

        try {
            // Runs on the calling thread. A non-2xx status is turned into an exception so that it
            // takes the same path as a network error.
            val response = call.execute()
            if (!response.isSuccessful) throw Exception("error code: ${response.code()}")
            // A missing body or data gives an empty first page rather than an error.
            val data = response.body()?.data?.dataarray ?: listOf()
            retry = null
            networkState.postValue(NetworkState.LOADED)
            initialLoad.postValue(NetworkState.LOADED)
            // Passes previous key 0 and next key 2, so the first loadAfter asks for page 2 and
            // each later one adds 1 (3, 4, …).
            callback.onResult(data, 0, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ShopInfoV2>) {
        networkState.postValue(NetworkState.LOADING)
        // Unlike loadInitial, the page number comes from params.key and the page size from
        // params.requestedLoadSize.
        api.getThirdShopList(
                query.addressKey.longitude,
                query.addressKey.latitude,
                params.key,
                params.requestedLoadSize,
                categoryId,
                query.keyWords,
                subCategoryId
        ).enqueue(object : Callback<XWC<ArrayWrap<ShopInfoV2>>> {
            override fun onFailure(call: Call<XWC<ArrayWrap<ShopInfoV2>>>, t: Throwable) {
                retry = {
                    loadAfter(params, callback)
                }
                networkState.postValue(NetworkState.error(t.message ?: "unknown err"))
            }

            override fun onResponse(call: Call<XWC<ArrayWrap<ShopInfoV2>>>, response: Response<XWC<ArrayWrap<ShopInfoV2>>>) {
                if (response.isSuccessful) {
                    val data = response.body()?.data?.dataarray ?: listOf()
                    retry = null
                    callback.onResult(data, params.key + 1)
                    networkState.postValue(NetworkState.LOADED)
                } else {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }

    /**
     * Left empty, so no earlier page is ever fetched and the previous key 0 is never used.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ShopInfoV2>) {
    }

}
