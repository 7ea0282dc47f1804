/*
 * Turns the status reports of a PagingRequestHelper into a LiveData of NetworkState that a UI can
 * observe.
 */
package com.vallatro.proorder.utilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vallatro.lib.paging.PagingRequestHelper
import com.vallatro.lib.repository.NetworkState

/**
 * 获取Error信息
 */
private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String {
    // Request types are checked in enum order, and the first non-null error message wins; an empty
    // string is returned if none has one.
    return PagingRequestHelper.RequestType.values().mapNotNull {
        report.getErrorFor(it)?.message
    }.firstOrNull() ?: ""
}

/**
 * 创建加载状态LiveData
 */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    addListener { report ->
        when {
            // A running request takes precedence over an error, so LOADING is shown even while
            // another request type has failed.
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            // postValue is used so the listener can be called from any thread.
            report.hasError() -> liveData.postValue(NetworkState.error(getErrorMessage(report)))
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}
