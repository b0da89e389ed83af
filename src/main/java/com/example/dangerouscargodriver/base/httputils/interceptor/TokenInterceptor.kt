/*
 * Watches every response for a refreshed token. After the request runs, the whole response body is
 * buffered and parsed as HttpStatus JSON. Any non-empty newToken is then stored in the auth
 * controller, where HeaderInterceptor picks it up for later requests.
 */
package com.example.dangerouscargodriver.base.httputils.interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.base.httputils.converter.HttpStatus
import com.example.dangerouscargodriver.entry.controller.AuthController
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class TokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val changeBuilder: Request.Builder = request.newBuilder()

        val response: Response = chain.proceed(changeBuilder.build())
        val source = response.body()?.source()
        // request(Long.MAX_VALUE) loads the whole body into the source's buffer. Reading from a
        // clone of that buffer leaves the body intact for the caller.
        source?.request(Long.MAX_VALUE)
        val buffer: Buffer? = source?.buffer
        val result = buffer?.clone()
            ?.readString(Charset.forName("UTF-8"))
        try {
            val httpStatus = GsonUtils.fromJson<HttpStatus>(
                result.toString(),
                HttpStatus::class.java
            )
            val token = httpStatus.newToken
            if (!TextUtils.isEmpty(token)) {
                AuthController.Instance().setToken(httpStatus.newToken)
            }
        } catch (e: java.lang.Exception) {
            // A body that does not parse as HttpStatus is ignored, and the response is returned
            // unchanged either way.
            return response
        }
        return response
    }
}
