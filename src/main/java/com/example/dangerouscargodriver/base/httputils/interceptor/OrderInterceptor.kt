/*
 * Rewrites order-status update requests so their JSON body carries the device's current latitude
 * and longitude taken from the app view model. Every other request is passed on as is. For a
 * matching request, the body is read into a string and parsed as UpdateOrderStatusModel. It is
 * then given lat and lng as strings, serialized again with Gson and sent as a POST.
 */
package com.example.dangerouscargodriver.base.httputils.interceptor

import com.alibaba.fastjson.util.IOUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.UpdateOrderStatusModel
import com.example.dangerouscargodriver.ext.logd
import com.google.gson.Gson
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 订单拦截器
 */
class OrderInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // path excludes host and query string, so any request whose path ends in
        // v4/updateOrderStatus is rewritten, whatever its prefix.
        val serverUrl = originRequest.url().url().path
        return if(serverUrl.endsWith("v4/updateOrderStatus")){
            logd("操作了订单 传经纬度")
            val requestBody: RequestBody? = originRequest.body()
            var param: String? = null
            requestBody?.apply {
                val requestBuffer = Buffer()
                writeTo(requestBuffer)
                val charset: Charset = contentType()?.charset(IOUtils.UTF8) ?: IOUtils.UTF8
                 param = requestBuffer.readString(charset)
            }
            val request = try {
                var requestBo = GsonUtils.fromJson(param,UpdateOrderStatusModel::class.java)
                requestBo.apply {
                    lat = appViewModel.latitude.toString()
                    lng = appViewModel.longitude.toString()
                }
                val jsonRequestBody = getJsonRequestBody(requestBo)
                // post() sets the method to POST and swaps in the new JSON body. The original URL
                // and headers are kept.
                originRequest.newBuilder()
                    .post(jsonRequestBody)
                    .build()
            }catch (e:Exception){
                originRequest.newBuilder()
                    .build()
            }
            return chain.proceed(request)

        }else{
            val request = originRequest.newBuilder()
                .build()
            return chain.proceed(request)
        }
    }

    /**
     * json请求体
     */
    private fun getJsonRequestBody(
        objects: Any?,
    ): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(objects)

        )
    }
}
