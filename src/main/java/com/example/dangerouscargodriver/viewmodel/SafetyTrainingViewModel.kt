/*
 * Fetches safety training data through the base view model's request helper and publishes each
 * successful result to a LiveData for observers. The list call sends an empty JSON body, while the
 * per-plan call sends only the plan id and posts the single returned model. Both failure lambdas
 * are empty, so on error neither LiveData changes and observers keep their previous value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.ext.request

import java.util.ArrayList

class SafetyTrainingViewModel : BaseViewModel() {
    val mTrainingPlanListLiveDate = MutableLiveData<ArrayList<TrainingPlanModel>>()
    val mTrainingPlanLiveDate = MutableLiveData<TrainingPlanModel>()

    //请求安全培训计划列表
    fun getStaffTrainingPlanList() {
        request(
                { mApi.getStaffTrainingPlanList(getJsonRequestBody(emptyMap())) },
                {
                    // If data or its list is null, null is posted, which clears any list observers
                    // showed before.
                    mTrainingPlanListLiveDate.value = it.data?.list
                },
                {})
    }

    //请求某个培训计划涉及的试卷
    fun getStaffTrainingPlanListById(plan_id: Int?) {
        request(
                {
                    mApi.getStaffTrainingPlanPaperList(getJsonRequestBody(mapOf("plan_id" to plan_id)))
                },
                {
                    mTrainingPlanLiveDate.value = it.data
                },
                {})
    }
}
