/*
 * Gives feature view models shared request plumbing: a page counter for paging, loading-dialog
 * events created on first use for the UI to observe, and two API clients created on first use, one
 * built with false. Two overloads turn a map or any object into a JSON OkHttp request body.
 */
package com.example.dangerouscargodriver.base.viewmodel

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.base.httputils.ApiServiceLiveData
import com.example.dangerouscargodriver.base.livedata.EventLiveData

import kotlin.LazyThreadSafetyMode

import okhttp3.MediaType
import okhttp3.RequestBody

open class BaseViewModel : ViewModel() {

    /**
     * 页码
     */
    protected var page = 1

    /**
     * 加载弹窗状态
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 网络请求接口
     */
    val mApi: ApiServiceLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Created on first access under a lock, so threads that read it at the same time for the
        // first time share one instance.
        ApiServiceLiveData()
    }

    /**
     * 不带token的网络请求接口
     */
    val mApiNoToken: ApiServiceLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiServiceLiveData(false)
    }


    /**
     * 封装的UI层面的请求弹窗类
     */
    inner class UiLoadingChange {
        //显示对话框
        val showDialog by lazy { EventLiveData<String>() }

        //关闭对话框
        val dismissDialog by lazy { EventLiveData<Boolean>() }

    }

    /**
     * 获取请求json参数公共方法
     *
     * @param hashMap 原始map参数
     * @return 请求json参数
     */
    open fun getJsonRequestBody(hashMap: Map<String, Any>): RequestBody {
        // A Map argument picks this overload over the Any one, because Map is the more specific
        // type; e.g. mapOf("page" to 1) is sent as {"page":1}.
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(hashMap)
        )
    }

    /**
     * 获取请求json参数公共方法
     *
     * @param obj 请求参数实体
     * @return 请求json参数
     */
    open fun getJsonRequestBody(obj: Any): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtils.toJson(obj)
        )
    }

}
