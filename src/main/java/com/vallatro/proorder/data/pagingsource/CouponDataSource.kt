/*
 * Loads coupon pages from the API for a paged list, choosing the history or the current endpoint
 * by isHistory. The first page is fetched synchronously and later pages asynchronously, both 20
 * items at a time, and each response is flattened into group headers followed by their coupons.
 * Progress is published through networkState and, for the first page only, initialLoad. A failed
 * load stores a closure that retryAllFailed replays on the given executor.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.CouponModel
import com.vallatro.proorder.data.net.XWCApi

import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CouponDataSource(
    private val api: XWCApi,
    private val retryExecutor: Executor,
    private val isHistory: Boolean
) : PageKeyedDataSource<Int, CouponModel>() {

    /**
     * Holds the last failed load to replay, and is null once a load succeeds.
     */
    private var retry: (() -> Any?)? = null

    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        // It is cleared before running, so a second call cannot replay the same load twice, and
        // the replay can store a new retry if it fails again.
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CouponModel>
    ) {
        val call = if (isHistory)
            api.getCouponsHistoryListV2(1,20)
        else
            api.getCouponsListV2(1,20)

        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)

        try {
            // This is a blocking call; loadInitial runs off the main thread, hence postValue.
            val rsp = call.execute()
            if (!rsp.isSuccessful) throw Exception("error code: ${rsp.code()}")

            val items = parseData(rsp.body())
            retry = null
            networkState.postValue(NetworkState.LOADED)
            initialLoad.postValue(NetworkState.LOADED)
            // Page 1 was just loaded, so the previous key is 0 and the next key is 2.
            callback.onResult(items, 0, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            // The callback is not invoked on failure; the retry replays the same params and
            // callback.
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }
    }

    /**
     * Empty: pages are only appended.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CouponModel>
    ) {}


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CouponModel>
    ) {
        val call = if (isHistory)
            api.getCouponsHistoryListV2(params.key,20)
        else
            api.getCouponsListV2(params.key,20)

        call.enqueue(object : Callback<XWC<ArrayWrap<CouponModel.Total>>>{
            override fun onFailure(call: Call<XWC<ArrayWrap<CouponModel.Total>>>, t: Throwable) {
                retry = {
                    loadAfter(params, callback)
                }

                networkState.postValue(NetworkState.error(t.message ?: "unknown err"))
            }

            override fun onResponse(call: Call<XWC<ArrayWrap<CouponModel.Total>>>,response: Response<XWC<ArrayWrap<CouponModel.Total>>>) {
                if (response.isSuccessful) {
                    val data = parseData(response.body())
                    retry = null
                    // Key 2 loads page 2 and passes 3 on as the next key.
                    callback.onResult(data,params.key+1)
                    networkState.postValue(NetworkState.LOADED)
                } else {
                    retry = {
                        loadAfter(params, callback)
                    }
                    networkState.postValue(
                        NetworkState.error("error code: ${response.code()}"))
                }
            }
        })
    }


    /**
     * Flattens each group header followed by its coupons, giving every coupon an id derived from the group id.
     */
    internal fun parseData(body: XWC<ArrayWrap<CouponModel.Total>>?): List<CouponModel> {
        val result = ArrayList<CouponModel>()
        // A null body or null data gives an empty list.
        body?.data?.dataarray?.forEach { total->
            result.add(total)
            total.dataarray.forEachIndexed { index, couponModel ->
                couponModel.id = total.groupid.plus(index)
                result.add(couponModel)
            }
        }
        return  result
    }
}
