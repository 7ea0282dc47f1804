/*
 * Builds a fresh SubCategoryListDataSource every time Paging calls create, for example after
 * invalidation, using the same fixed filters. It posts each new source to sourceLiveData so that
 * observers can reach its state and retryAllFailed. By default the order type is 0 and the keyword
 * and sub-category id are empty.
 */
package com.vallatro.proorder.data.pagingsource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.vallatro.proorder.data.models2.GlobalSearchResult
import com.vallatro.proorder.data.net.XWCApi

import java.util.concurrent.Executor

class SubCategoryListFactory(private val api: XWCApi, private val retryExecutor: Executor,private val  orderType:Int = 0 ,private val keyword: String = "",private val  subCategoryId:String = ""): DataSource.Factory<Int, GlobalSearchResult >(){
    val sourceLiveData = MutableLiveData<SubCategoryListDataSource>()
    override fun create(): DataSource<Int, GlobalSearchResult> {
        // Arguments are reordered to match the data source constructor, which takes keyword before
        // orderType.
        val source = SubCategoryListDataSource(api,keyword, orderType, subCategoryId,retryExecutor)
        sourceLiveData.postValue(source)
        return source
    }
}
