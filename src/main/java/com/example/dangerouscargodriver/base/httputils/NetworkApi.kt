package com.example.dangerouscargodriver.base.httputils

import android.os.Handler
import android.os.Looper
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.httputils.converter.CustomGsonConverterFactory
import com.example.dangerouscargodriver.base.httputils.interceptor.HeaderInterceptor
import com.example.dangerouscargodriver.base.httputils.interceptor.HeaderNoTokenInterceptor
import com.example.dangerouscargodriver.base.httputils.interceptor.LoggingInterceptor
import com.example.dangerouscargodriver.base.httputils.interceptor.OrderInterceptor
import com.example.dangerouscargodriver.base.httputils.interceptor.TokenInterceptor
import com.example.dangerouscargodriver.net.ApiService
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one backend behind every client of the app. Its address is the string resource base_url.
 */
object NetworkApi {

    val baseUrl: String by lazy { BaseApp.getAppContext().getString(R.string.base_url) }

    private val mainExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Sends the headers (with the sign-in token unless [token] is false), fills in the position of
     * order updates, keeps the token the backend renews, and logs each call.
     */
    private fun client(token: Boolean): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(if (token) HeaderInterceptor() else HeaderNoTokenInterceptor())
        .addInterceptor(OrderInterceptor())
        .addInterceptor(TokenInterceptor())
        .addInterceptor(LoggingInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    val okHttpClient: OkHttpClient by lazy { client(true) }

    private val okHttpClientNoToken: OkHttpClient by lazy { client(false) }

    /**
     * For the coroutine interface: answers with a status other than 1 become an ApiException.
     */
    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(CustomGsonConverterFactory.create())
        .callbackExecutor(mainExecutor)
        .build()

    val apiServiceLiveData: ApiServiceLiveData by lazy { retrofit(okHttpClient).create(ApiServiceLiveData::class.java) }

    val apiServiceLiveDataNoToken: ApiServiceLiveData by lazy {
        retrofit(okHttpClientNoToken).create(ApiServiceLiveData::class.java)
    }

    /**
     * For the callback interface of the Java screens: the envelope arrives whole, status included.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(mainExecutor)
            .build()
            .create(ApiService::class.java)
    }
}

/**
 * The coroutine interface of the backend; without the sign-in token when [token] is false.
 */
fun ApiServiceLiveData(token: Boolean = true): ApiServiceLiveData =
    if (token) NetworkApi.apiServiceLiveData else NetworkApi.apiServiceLiveDataNoToken
