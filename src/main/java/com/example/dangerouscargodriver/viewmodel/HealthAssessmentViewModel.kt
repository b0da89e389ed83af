/*
 * Wraps three health assessment calls: a total-count lookup, a detail fetch by id, and a
 * submission. Each posts its response data to its own LiveData. All three pass empty failure
 * callbacks, so observers see no new value when a request fails.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AddHealthAssessResultModel
import com.example.dangerouscargodriver.bean.HealthAssessDetailModel
import com.example.dangerouscargodriver.ext.request

class HealthAssessmentViewModel : BaseViewModel() {
    /**
     * Holds the total count from the list response, or null when the response carries no data.
     */
    var healthAssessListOneLiveData = MutableLiveData<Int?>()
    // Requests a single record only to read the total count
    fun healthAssessListOne() {
        request({
            mApi.healthAssessList(
                getJsonRequestBody(
                    mapOf(
                        "page" to 1,
                        "limit" to 1
                    )
                )
            )
        }, {
            healthAssessListOneLiveData.value = it.data?.count
        }, { })
    }

    var healthAssessDetailLiveData = MutableLiveData<HealthAssessDetailModel?>()
    /**
     * assess_id goes into the request map unchecked, even when it is null.
     */
    fun healthAssessDetail(assess_id: Int?) {
        request({
            mApi.healthAssessDetail(
                getJsonRequestBody(
                    mapOf(
                        "assess_id" to assess_id,
                    )
                )
            )
        }, {
            healthAssessDetailLiveData.value = it.data
        }, { })
    }


    var addHealthAssessLiveData = MutableLiveData<AddHealthAssessResultModel?>()
    /**
     * The body object itself is serialized as the JSON request, unlike the other two calls, which
     * build a map.
     */
    fun addHealthAssess(mAddHealthAssessBody: AddHealthAssessBody) {
        request({
            mApi.addHealthAssess(getJsonRequestBody(mAddHealthAssessBody))
        }, {
            // Null data is posted as well, so observers must handle a null result.
            addHealthAssessLiveData.value = it.data
        }, { })
    }
}
