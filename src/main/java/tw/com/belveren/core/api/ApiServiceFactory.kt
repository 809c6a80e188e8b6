/*
 * Builds Retrofit service proxies for one ApiServiceType, resolving the base URL and HTTP client
 * from the build environment. createApiService layers logging, timeouts, response tracking,
 * request headers and a shared connection pool onto the client. It then attaches the Moshi
 * converter and the Result call adapter.
 */
package tw.com.belveren.core.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tw.com.belveren.core.BuildConfig
import tw.com.belveren.core.api.call.ResultCallAdapterFactory
import tw.com.belveren.core.api.interceptor.RequestHeaderInterceptor
import tw.com.belveren.core.api.interceptor.ResponseInterceptor
import tw.com.belveren.core.config.SystemConfig
import tw.com.belveren.core.http.HttpClientFactory
import tw.com.belveren.core.http.HttpConnectionPool
import tw.com.belveren.core.prefs.PrefsDataSource
import tw.com.belveren.core.util.json.JsonUtil
import tw.com.belveren.core.util.log.LogUtil

class ApiServiceFactory(
    val serviceType: ApiServiceType,
    val apiServiceTracker: ApiServiceTracker?
) {

    /**
     * Reified so that T::class.java is available at the call site. Each call builds a fresh client
     * and proxy, so ApiServiceGetter keeps one instance per service.
     */
    inline fun <reified T : Any> createApiService(): T {
        val env = BuildConfig.envType
        val url = serviceType.getUrl(env)
        val client = HttpClientFactory(env).create()
        // As a network interceptor, the logger runs after both application interceptors, so it
        // sees the headers RequestHeaderInterceptor adds; BODY level logs full payloads.
        client.addNetworkInterceptor(
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    LogUtil.logBlock("OkHttp", message)
                }
            }).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
        )
        // 設置連接超時為 40 秒
        setConnectTimeout(client, timeout = SystemConfig.CONNECTION_TIMEOUT)
        // Application interceptors run in the order they are added, so ResponseInterceptor wraps
        // RequestHeaderInterceptor.
        client.addInterceptor(ResponseInterceptor(apiServiceTracker = apiServiceTracker))
        client.addInterceptor(RequestHeaderInterceptor())
        client.connectionPool(HttpConnectionPool.instance)

        return Retrofit.Builder()
            .baseUrl(url)
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(JsonUtil.newMoshi()))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
            .create(T::class.java)
    }

    /**
     * Applies one value, in milliseconds, to the connect, read and write timeouts alike.
     */
    fun setConnectTimeout(
        clientBuilder: OkHttpClient.Builder, timeout: Long
    ) {
        clientBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS) // 設置連接超時
        clientBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS) // 設置讀取超時
        clientBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS) // 設置寫入超時
    }
}
