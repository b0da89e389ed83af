/*
 * Fetches an operating data report for a chosen type and date and publishes the parsed result to
 * observers through LiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.business.BusinessReportModel
import com.example.dangerouscargodriver.ext.request

/**
 * 经营数据报表ViewModel
 */

class OperatingStatementViewModel : BaseViewModel() {
    var mBusinessReportModelLiveData = MutableLiveData<BusinessReportModel>()

    fun getDataTable(data_type: String, data_date: String) {
        request({
            // Both arguments go unchanged into the JSON body; on success the response's data
            // replaces the LiveData value, while the empty error lambda leaves it untouched.
            val maps = mapOf("data_type" to data_type, "data_date" to data_date)
            val jsonRequestBody = getJsonRequestBody(maps)
            mApi.getDataTable(jsonRequestBody)
        }, { mBusinessReportModelLiveData.value = it.data }, { })

    }
}
