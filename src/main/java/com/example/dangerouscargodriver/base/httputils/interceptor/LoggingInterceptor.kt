/*
 * Logs each request's URL, headers and body before sending it. Once the response arrives, it logs
 * the response URL and body. The response is handed back to the caller untouched.
 */
package com.example.dangerouscargodriver.base.httputils.interceptor

import com.orhanobut.logger.Logger
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Logger打印OKhttp
 */
class LoggingInterceptor : Interceptor {
    private val UTF8 = Charset.forName("UTF-8")
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val t1 = System.currentTimeMillis()
        val requestUrl = request.url().uri()
        val requestBody = request.body()
        var param:String? = null
        if (requestBody != null) {
            val requestBuffer = Buffer()
            // Writing the body into a separate Buffer copies it for logging. The charset comes
            // from the body's content type, falling back to UTF-8 when there is none or it names
            // none.
            requestBody.writeTo(requestBuffer)
            val charset: Charset = requestBody.contentType()?.charset(UTF8) ?: UTF8
            param = requestBuffer.readString(charset)
        }
        // 不在日志中输出token
        val requestHeader = request.headers().newBuilder().removeAll("token").build()
        Logger.d("===LoggingInterceptor===发送==requestUrl=$requestUrl" +
                "\n" +"===LoggingInterceptor===发送==requestHeaders=$requestHeader" +
                "\n" + "===LoggingInterceptor===发送==requestBody=${param}" +"\n")
        val t2 = System.currentTimeMillis()
        //获取原始的originalResponse
        val originalResponse = chain.proceed(chain.request())
        //获取结果
        val originalResponseStr = originalResponse.peekBody(1024 * 1024)
        val responseUrl = originalResponse.request().url().uri()
        // peekBody copies at most 1024 * 1024 bytes without consuming the real body, so the caller
        // can still read the full response. A longer body is logged cut off at that size.
        val body = originalResponseStr.string()
        Logger.d("=====LoggingInterceptor===接收==responseUrl=${responseUrl}" +"\n" + "=====LoggingInterceptor===接收==responseBody=${body}" +"\n" )
        return originalResponse
    }
}
