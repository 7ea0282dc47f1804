/*
 * Creates a fresh coupon data source each time paging asks for one, and publishes it so observers
 * can reach the current source for retries or load state.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.vallatro.proorder.data.models2.CouponModel
import com.vallatro.proorder.data.net.XWCApi

import java.util.concurrent.Executor

class CouponListFactory(
    private val api: XWCApi,
    private val retryExecutor: Executor,
    private val isHistory: Boolean
) : DataSource.Factory<Int, CouponModel>() {

    val sourceLiveData = MutableLiveData<CouponDataSource>()

    override fun create(): DataSource<Int, CouponModel> {
        val source = CouponDataSource(api, retryExecutor, isHistory)
        // postValue lets create be called from any thread.
        sourceLiveData.postValue(source)
        return source
    }
}
