/*
 * Adds the same fixed JSON, platform, store and version headers as HeaderInterceptor, but never a
 * token header, then sends each request on otherwise unchanged.
 */
package com.example.dangerouscargodriver.base.httputils.interceptor

import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.utils.VersionUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderNoTokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // addHeader appends rather than replaces, so a header the request already carries ends up
        // sent twice instead of being overwritten.
        val changeBuilder: Request.Builder = chain.request().newBuilder()//在原始请求基础上添加header
            .addHeader("Accept", "application/json")//接收json数据
            .addHeader("Content-Type", "application/json;charset=UTF-8")//上传json格式数据
            .addHeader("app-type","Android")
            .addHeader("market","yyb")//应用商店
            .addHeader("version", VersionUtils.getVersion(BaseApp.getAppContext()))
            .addHeader("versionCode", VersionUtils.getVersionCode(BaseApp.getAppContext()).toString())

        return chain.proceed(changeBuilder.build()) //用修改后的请求继续执行
    }
}
