/*
 * Points each outgoing request at the address held in UrlConfig, so the server can change at run
 * time without rebuilding the client.
 */
package com.vallatro.proorder.data.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(private val urlConfig: UrlConfig) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val funName = request.url().queryParameter("FunName")
        // An empty HOST means no address is set, so requests go out unchanged.
        if (urlConfig.HOST.isEmpty()) return chain.proceed(request)
        return when {
            // spGetAddressInfo keeps its own host.
            funName == "spGetAddressInfo" -> chain.proceed(request)
            // Upload POSTs switch to the whole UPLOAD URL, which replaces path and query too, not
            // only the host.
            request.method() == "POST" && request.url().toString().contains("upload") -> chain.proceed(request.newBuilder().url(urlConfig.UPLOAD).build())
            else -> {
                // Redirect the request to the currently configured scheme and host
                val url = request.url().newBuilder()
                        .scheme(urlConfig.SCHEME)
                        .host(urlConfig.HOST)
                        .build()
                val newRequest = request.newBuilder().url(url).build()
                chain.proceed(newRequest)
            }
        }
    }
}
