/*
 * Appends user id, token, app id and device id as query parameters to GET requests. A fixed set of
 * pre-login functions, found by their FunName parameter, is exempt, and other methods pass through
 * unchanged.
 */
package com.vallatro.proorder.data.net

import com.blankj.utilcode.util.DeviceUtils
import com.vallatro.proorder.data.repositories.MainRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only GET requests get the credential parameters; POST and other methods go out exactly
        // as built.
        if (request.method() == "GET") {
            val url = request.url()
            val funName = url.queryParameter("FunName")
            // These calls are made before login and carry no credentials
            if (funName == "spcGetSmsVcode"
                    || funName == "spcLoginAuth"
                    || funName == "spcGetGroupid"
                    || funName == "isLocationInTheRange"
                    || funName == "spcGetGroupidList"
            ) {
                return chain.proceed(request)
            }
            // The values are added as already encoded, so they are not escaped here. A userid or
            // token already in the URL is added again rather than replaced.
            val authUrl = url.newBuilder()
                    .addEncodedQueryParameter("userid", MainRepository.instance.spUserId)
                    .addEncodedQueryParameter("token", MainRepository.instance.spToken)
                    .addEncodedQueryParameter("appid", "YOUR_APP_ID")
                    .addEncodedQueryParameter("deviceid", DeviceUtils.getUniqueDeviceId())
                    .build()
            // The rebuilt request keeps the original method, headers and body; only the URL
            // changes.
            request = request.newBuilder().url(authUrl).build()
        }
        return chain.proceed(request)
    }
}
