/*
 * Handles the network calls for publishing a service and exposes each result through its own
 * LiveData. serviceConfigClass loads the option lists and pre-selects the first entry of each
 * list. serviceConfigDetail fetches the settings for one service class. saveServiceConfig posts
 * the whole parameter model as JSON. Observers read each result from the matching LiveData field,
 * and the calls share no other state.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyServiceModel
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.bean.ServiceConfigDetailModel
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * describe : 发布服务
 */
class PublishingServiceViewModel : BaseViewModel() {
    var serviceConfigClassLiveData = MutableLiveData<ServiceConfigClassModel>()

    var saveServiceConfigLiveData = MutableLiveData<CompanyServiceModel>()

    var mServiceConfigDetailModelLiveData = MutableLiveData<ServiceConfigDetailModel>()


    /**
     * 获取配置表
     */
    fun serviceConfigClass() {
        request({
            getJsonRequestBody(mapOf()).let {
                mApi.serviceConfigClass(it)
            }
        }, {
            // Setting chick on the first entry of each list gives every option group a default
            // choice before observers see the data; a null or empty list is skipped by the safe
            // calls.
            it.data?.service_class?.firstOrNull()?.chick = true
            it.data?.distribution_service?.firstOrNull()?.chick = true
            it.data?.warehousing_class?.firstOrNull()?.chick = true
            it.data?.warehousing_type?.firstOrNull()?.chick = true
            it.data?.room_class?.firstOrNull()?.chick = true
            it.data?.dining_service?.firstOrNull()?.chick = true
            serviceConfigClassLiveData.value = it.data
        }, {
        })
    }


    /**
     * 保存服务
     */
    fun saveServiceConfig(saveServiceConfigParamModel: SaveServiceConfigParamModel) {
        request({
            // Unlike the other calls, this serializes the whole parameter model with Gson into an
            // OkHttp JSON body rather than building it from a map.
            val body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(saveServiceConfigParamModel))
            mApi.saveServiceConfig(body)
        }, {
            saveServiceConfigLiveData.value = it.data
        }, {
        })
    }

    /**
     * 获取最新的服务配置表
     */
    fun serviceConfigDetail(serviceClass: Int?) {
        request({
            // serviceClass is nullable and goes into the map as given, even when it is null.
            getJsonRequestBody(mapOf("service_class" to serviceClass)).let {
                mApi.serviceConfigDetail(it)
            }
        }, {
            mServiceConfigDetailModelLiveData.value = it.data
        }, {
        })
    }

}
