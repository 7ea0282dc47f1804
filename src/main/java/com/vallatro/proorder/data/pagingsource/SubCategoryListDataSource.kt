/*
 * Loads pages of GlobalSearchResult from api.subCategoryList, filtered by the sub-category id,
 * keyword and order type, using integer page numbers as keys. loadInitial fetches page 1
 * synchronously, and loadAfter fetches later pages asynchronously with enqueue. Both post LOADING,
 * then LOADED or an error, to networkState; only loadInitial also updates initialLoad. A failed
 * load stores a closure in retry, and retryAllFailed re-runs it on retryExecutor. loadBefore is
 * empty, so pages are only ever added at the end.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.vallatro.lib.repository.NetworkState
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.net.XWCApi

import java.util.concurrent.Executor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubCategoryListDataSource(private val api: XWCApi,private val keyword: String,private val orderType: Int,private val subCategoryId: String, private val retryExecutor: Executor) : PageKeyedDataSource<Int, GlobalSearchResult>(){
    // keep a function reference for the retry event
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    fun retryAllFailed() {
        val prevRetry = retry
        // Cleared before the re-run so that a second call cannot start the same load twice; if the
        // re-run fails, it sets retry again.
        retry = null
        prevRetry?.let {
            retryExecutor.execute {
                it.invoke()
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, GlobalSearchResult>
    ) {
        // Always asks for page 1 with 20 items and ignores params.requestedLoadSize.
        val request = api.subCategoryList(subCategoryId,keyword,orderType,1,20)
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)

        try {
            // Blocks the calling thread. A thrown exception or a non-2xx status counts as a failure here.
            val response = request.execute()
            if (!response.isSuccessful) throw Exception("error code: ${response.code()}")
            // A missing body or missing data gives an empty page, not a failure.
            val lst = response.body()?.data?.dataarray ?: emptyList()

            retry = null
            networkState.postValue(NetworkState.LOADED)
            initialLoad.postValue(NetworkState.LOADED)
            // Previous key 0 and next key 2, so the first loadAfter requests page 2; because
            // loadBefore is empty, the previous key never leads to a load.
            callback.onResult(lst,0,2)
        }catch (e:Exception){
            e.printStackTrace()
            // Captures the same params and callback, so a retry repeats this exact request and
            // delivers to the original callback.
            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            initialLoad.postValue(error)
        }

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, GlobalSearchResult>) {
        networkState.postValue(NetworkState.LOADING)
        // Unlike the first load, this uses the configured load size, e.g. key 2 with size 20
        // requests page 2 of 20.
        val request = api.subCategoryList(subCategoryId,keyword,orderType,params.key,params.requestedLoadSize)

        request.enqueue(object :Callback<XWC<ArrayWrap<GlobalSearchResult>>>{
            override fun onResponse(
                call: Call<XWC<ArrayWrap<GlobalSearchResult>>>,
                res: Response<XWC<ArrayWrap<GlobalSearchResult>>>
            ) {
                if (res.isSuccessful){
                    val lst = res.body()?.data?.dataarray ?: emptyList()
                    retry = null
                    // The next key always advances by one, even when the returned list is empty,
                    // e.g. page 3 is followed by 4.
                    callback.onResult(lst,params.key+1)
                    networkState.postValue(NetworkState.LOADED)
                }else{
                    retry = {
                        loadAfter(params, callback)
                    }
                    // A non-2xx reply is reported with its status code and can be retried, just
                    // like a transport failure.
                    networkState.postValue(NetworkState.error("error code: ${res.code()}"))
                }
            }

            override fun onFailure(call: Call<XWC<ArrayWrap<GlobalSearchResult>>>, t: Throwable) {
                t.printStackTrace()
                retry = {
                    loadAfter(params, callback)
                }
                networkState.postValue(NetworkState.error(t.message ?: "unknown error"))
            }

        })

    }

    /**
     * Intentionally empty, so nothing is loaded before the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, GlobalSearchResult>) {

    }


}
