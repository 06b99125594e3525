/*
 * Lazily builds one shared Retrofit instance that uses Moshi for JSON, a coroutine call adapter
 * and an OkHttpClient with 60-second timeouts, caller-added interceptors and body logging. Both
 * the client and the Retrofit instance are cached after their first build. So baseUrl and
 * addInterceptor must be set before the first read of retrofit.
 */
package com.branoto.zyydt.http

import com.branoto.base.utils.LogUtil
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitUtil {

    /**
     * 默认 Retrofit
     */
    private var mRetrofit: Retrofit? = null

    /**
     * Reads go through getRetrofit, so every access returns the same cached instance.
     */
    val retrofit: Retrofit
        @JvmName("retrofit") get() = getRetrofit()
    var baseUrl: String? = null

    /**
     * 打印日志拦截器
     */
    private val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LogUtil.i("http", message)
        }
    }).apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    /**
     * 转换Json数据
     */
    private var converterFactory: Converter.Factory = MoshiConverterFactory.create()

    /**
     * OkHttpClient 拦截器
     */
    private val interceptors = mutableListOf<Interceptor>()

    /**
     * 添加拦截器
     *
     * @param interceptor 拦截器
     */
    fun addInterceptor(interceptor: Interceptor) {
        // Interceptors added after the client is first built are never applied.
        interceptors += interceptor
    }

    /**
     * 构建OkHttpClient
     */
    private var okHttpClient: OkHttpClient? = null
        get() {
            if (field == null) {
                val builder = OkHttpClient.Builder()
                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.writeTimeout(60, TimeUnit.SECONDS)
                builder.connectTimeout(60, TimeUnit.SECONDS)
                interceptors.forEach { builder.addInterceptor(it) }
                // As a network interceptor, the logger sees requests after the application
                // interceptors added above have changed them.
                builder.addNetworkInterceptor(logInterceptor)
                field = builder.build()
            }
            return field
        }

    fun getRetrofit(): Retrofit {
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder().apply {
                // baseUrl must be set before the first build, because Retrofit.Builder.build
                // throws when no base URL is given.
                baseUrl?.let { baseUrl(it) }
                addCallAdapterFactory(CoroutineCallAdapterFactory())
                addConverterFactory(converterFactory)
                okHttpClient?.let { client(it) }
            }.build()
        }
        return mRetrofit!!
    }
}
