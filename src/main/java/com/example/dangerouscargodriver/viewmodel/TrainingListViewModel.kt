/*
 * Fetches the staff training plan list with an empty request body and posts the returned list to
 * trainingPlanModelLiveData. Failures are ignored, so the LiveData keeps its previous value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.ext.request
import java.util.ArrayList

class TrainingListViewModel : BaseViewModel() {
    var trainingPlanModelLiveData = MutableLiveData<ArrayList<TrainingPlanModel>>()   //个人-培训管理

    //个人-培训管理
    fun getStaffTrainingPlanList() {
        request({ mApi.trainingPlan(getJsonRequestBody(emptyMap())) }, {
            trainingPlanModelLiveData.value = it.data?.list
        }, {
        })
    }

}
