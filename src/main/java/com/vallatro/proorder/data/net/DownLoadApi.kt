/*
 * Declares a streaming download endpoint whose full address is passed on each call, and shares one
 * lazily created implementation.
 */
package com.vallatro.proorder.data.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import unnamed.downloadRetrofitInstance

interface DownLoadApi {

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    companion object {
        val downLoadApiImpl by lazy {
            downloadRetrofitInstance.create(DownLoadApi::class.java)
        }

        // Lets callers write DownLoadApi() to get the shared instance.
        operator fun invoke(): DownLoadApi {
            return downLoadApiImpl
        }
    }
}
