/*
 * Loads home shop entries for one location and sort type from the API, and only ever appends pages
 * going forward. loadInitial calls the API synchronously for page 1, while loadAfter enqueues a
 * call for the page in its key. Both methods report progress through networkState, and loadInitial
 * also reports through initialLoad. When a load fails, a lambda that repeats it is stored in
 * retry, and retryAllFailed runs that lambda on retryExecutor.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.HomeModel
import com.vallatro.proorder.data.net.XWCApi
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePageSource(
    private val api: XWCApi,
    private val query: SourceParams,
    private val retryExecutor: Executor
) : PageKeyedDataSource<Int, HomeModel>() {

    data class SourceParams(
            var longitude: String,
            var latitude: String,
            var sortType: Int
    )

    /**
     * Holds at most one pending retry, the most recent failed load, and is reset to null after any
     * success.
     */
    private var retry: (() -> Any)? = null

    @MainThread
    fun retryAllFailed() {
        // Taking the lambda and clearing retry before running it means a second call does nothing,
        // unless the rerun fails and stores a new lambda.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    val networkState = MutableLiveData<NetworkState>() // 用于表示后续的搜索

    val initialLoad = MutableLiveData<NetworkState>() // 用于表示初始化的搜索

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, HomeModel>
    ) {
        try {
            networkState.postValue(NetworkState.LOADING)
            initialLoad.postValue(NetworkState.LOADING)
            // execute() blocks the calling thread, and the first request always asks for page 1
            // with the requested initial load size.
            val response = api.getHomeShopList(query.longitude, query.latitude, 1, params.requestedLoadSize, "", "", query.sortType).execute()
            // A non-success HTTP code is turned into an exception, so it takes the same error path
            // as a network failure.
            if (!response.isSuccessful) throw Exception("error code: ${response.code()}")
            val resp = response.body()

            retry = null
            networkState.postValue(NetworkState.LOADED)
            initialLoad.postValue(NetworkState.LOADED)
            val dataarray = resp?.data?.dataarray ?: emptyList()
            // The next key 2 follows from the fixed first page 1, so the first loadAfter requests
            // page 2.
            callback.onResult(dataarray, -1, 2)//单向 要传一个不存在的值
        }catch (e: Exception){
            e.printStackTrace()
            // The retry reuses the original params and callback, so the initial load is repeated
            // exactly as requested.
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(e.message?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, HomeModel>
    ) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, HomeModel>
    ) {
        networkState.postValue(NetworkState.LOADING)
        // Unlike loadInitial, this call is asynchronous; the results and errors arrive in the
        // callback below.
        api.getHomeShopList(query.longitude, query.latitude, params.key, params.requestedLoadSize, "", "", query.sortType).enqueue(object : Callback<XWC<ArrayWrap<HomeModel.Shop>>> {
            override fun onFailure(call: Call<XWC<ArrayWrap<HomeModel.Shop>>>, t: Throwable) {
                retry = {
                    loadAfter(params, callback)
                }
                networkState.postValue(NetworkState.error(t.message ?:"unknown err"))
            }

            override fun onResponse(
                    call: Call<XWC<ArrayWrap<HomeModel.Shop>>>,
                    response: Response<XWC<ArrayWrap<HomeModel.Shop>>>
            ) {
                if (response.isSuccessful){
                    val resp = response.body()
                    retry = null
                    val dataarray = resp?.data?.dataarray ?: emptyList()
                    // For example, key 2 delivers page 2 and passes key 3 on to the next
                    // loadAfter.
                    callback.onResult(dataarray, params.key.plus(1))
                    networkState.postValue(NetworkState.LOADED)
                }else{
                    // An HTTP error also stores a retry, so retryAllFailed covers both failure
                    // kinds.
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }

    companion object {
        const val INTEGRATED = 0//综合

        const val DISTANCE = 1//距离
    }
}
