/*
 * Fetches a recruitment record's details and then a web URL built from those details, publishing
 * each result through its own MutableLiveData for observers. getAppletWebUrl reads
 * mRecruitDetailsModel.value, so it only sends real data after getRecruitDetails has stored a
 * result.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.ext.request

class JobWantedViewModel : BaseViewModel() {

    var mRecruitDetailsModel = MutableLiveData<RecruitModel>()
    var appletWebUrlLiveData = MutableLiveData<String>()

    fun getRecruitDetails(id: String?, company: String? = null) {
        request({
            mApi.recruitDetail(getJsonRequestBody(mapOf(
                "id" to id,
                "company" to company
            )))
        }, {
            mRecruitDetailsModel.value = it.data
        }, {})
    }

    fun getAppletWebUrl() {
        request({
            // If the details are not loaded yet, recruit_class_id is null, which is not 60, so
            // type 3 is sent together with a null id.
            mApi.getAppletWebUrl(getJsonRequestBody(mapOf(
                // recruit class 60 maps to applet type 2, everything else to type 3
                "type" to if (mRecruitDetailsModel.value?.recruit_class_id == 60) 2 else 3,
                "id" to mRecruitDetailsModel.value?.recruit_id
            )))
        }, {
            appletWebUrlLiveData.value = it.data?.url
        }, {})
    }
}
