/*
 * Adds a fixed set of headers to every outgoing OkHttp request and passes the rebuilt request down
 * the chain. The fixed headers cover JSON accept and content type, platform, store and app
 * version. A token header is added as well when the auth controller holds a non-empty token.
 */
package com.example.dangerouscargodriver.base.httputils.interceptor

import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.utils.VersionUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()//拿到原始的请求
        val changeBuilder: Request.Builder = originRequest.newBuilder()//在原始请求基础上添加header
            .addHeader("Accept", "application/json")//接收json数据
            .addHeader("Content-Type", "application/json;charset=UTF-8")//上传json格式数据
            .addHeader("app-type","Android")
            .addHeader("market","yyb")//应用商店
            .addHeader("version", VersionUtils.getVersion(BaseApp.getAppContext()))
            .addHeader("versionCode", VersionUtils.getVersionCode(BaseApp.getAppContext()).toString())

        // A null or empty token means no token header at all, so requests made before login go out
        // without one.
        if (!AuthController.Instance().token.isNullOrEmpty()) {
            changeBuilder.addHeader("token",AuthController.Instance().token)
        }
        return  chain.proceed(changeBuilder.build()) //用修改后的请求继续执行
    }
}
