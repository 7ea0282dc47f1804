/*
 * Builds Retrofit clients. getRetrofitInstance pairs a new OkHttpClient (logging, user-agent and
 * host-selection interceptors) with Gson conversion for the given base URL;
 * getDownloadRetrofitInstance uses a fixed base URL, Retrofit's default client, no converter, and
 * delivers callbacks on the disk IO executor.
 */
package unnamed

import com.vallatro.proorder.data.net.HostSelectionInterceptor
import com.vallatro.proorder.data.net.UrlConfig
import com.vallatro.proorder.data.net.UserAgentInterceptor
import com.vallatro.proorder.utilities.AppExecutors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TIME_OUT = 5
val urlConfig = UrlConfig()

private fun getOkClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    // BASIC logs request and response lines only, without headers or bodies.
    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
    builder.addInterceptor(httpLoggingInterceptor)
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(HostSelectionInterceptor(urlConfig))
        .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
    return builder.build()
}


fun getRetrofitInstance(baseUrl: String): Retrofit {
    return Retrofit.Builder()
        .client(getOkClient())
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(baseUrl)
        .build()
}

fun getDownloadRetrofitInstance(): Retrofit {
    return Retrofit.Builder()
        .baseUrl("http://203.0.113.10:83")
        .callbackExecutor(AppExecutors.instance.diskIO())
        .build()
}
