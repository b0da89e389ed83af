/*
 * Fetches quick links through the tokenless API with an empty JSON body and publishes the returned
 * list for observers. A failure leaves the LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.QuickLinkModel
import com.example.dangerouscargodriver.ext.request

/**
 * 主页
 */
class HomeViewModel : BaseViewModel() {

    //快速链接
    var mQuickLinkModelLiveDta = MutableLiveData<ArrayList<QuickLinkModel>?>()


    /**
     * 获取快速链接
     */
    fun getQuickLink() {
        request(
            { mApiNoToken.getQuickLink(getJsonRequestBody(emptyMap())) },
            {
                // A null data payload posts null, so observers must handle a missing list.
                mQuickLinkModelLiveDta.value = it.data?.list
            },
            {
            }
        )
    }
}
