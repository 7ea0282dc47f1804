package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.vallatro.lib.repository.NetworkState
import java.util.concurrent.Executor
import retrofit2.Call

/**
 * A list the server pages by page number, from 1: request(page, limit) makes the call and items()
 * takes the rows out of its answer; an empty first page is EMPTY. The last failed load is kept for
 * retryAllFailed.
 */
abstract class PageNumberDataSource<R, T : Any>(private val retryExecutor: Executor) : PageKeyedDataSource<Int, T>() {
    private var retry: (() -> Any)? = null
    val networkState = MutableLiveData<NetworkState>()
    val initialLoad = MutableLiveData<NetworkState>()

    protected abstract fun request(page: Int, limit: Int): Call<R>

    protected abstract fun items(body: R?): List<T>

    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let { retryExecutor.execute { it.invoke() } }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        networkState.postValue(NetworkState.LOADING)
        initialLoad.postValue(NetworkState.LOADING)
        // Page 1 with the page size (20), as the later pages ask, not the larger first-load hint.
        load(1, 20, { retry = { loadInitial(params, callback) } }) {
            initialLoad.postValue(if (it.isEmpty()) NetworkState.EMPTY else NetworkState.LOADED)
            callback.onResult(it, 0, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        networkState.postValue(NetworkState.LOADING)
        load(params.key, params.requestedLoadSize, { retry = { loadAfter(params, callback) } }) {
            callback.onResult(it, params.key + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}

    private fun load(page: Int, limit: Int, onFail: () -> Unit, onResult: (List<T>) -> Unit) {
        try {
            val response = request(page, limit).execute()
            if (!response.isSuccessful) throw IllegalStateException("error code: ${response.code()}")
            val list = items(response.body())
            retry = null
            onResult(list)
            networkState.postValue(NetworkState.LOADED)
        } catch (e: Exception) {
            e.printStackTrace()
            onFail()
            val error = NetworkState.error(e.message ?: "unknown error")
            networkState.postValue(error)
            if (page == 1) initialLoad.postValue(error)
        }
    }
}
