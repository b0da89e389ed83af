/*
 * Loads the news interaction log through the base request helper and exposes the returned
 * pagination wrapper as LiveData, with the loading indicator turned off.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.InformModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

/**
 * 二级页面
 */
class SecondLevelViewModel : BaseViewModel() {
    var newsInteractionLogLiveData = MutableLiveData<BasePagination<InformModel>>()

    /**
     * 查询资讯列表
     */
    fun newsInteractionLog() {
        request(
                { mApi.newsInteractionLog(getJsonRequestBody(hashMap = mapOf("is_read" to 1, "page" to 1, "limit" to 1))) },
                {
                    newsInteractionLogLiveData.value = it.data
                },
                {}, showLoadingStatus = false
        )
    }


}
