/*
 * Posts a staff name with the current onboarding status to the onboarding log endpoint and
 * publishes the returned list through a LiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OnBoardingLogModel
import com.example.dangerouscargodriver.ext.request

class IntroductionViewModel:BaseViewModel() {
    var onBoardingLogLiveData = MutableLiveData<ArrayList<OnBoardingLogModel>>()

    /**
     * Sent as onboarding_status on every call, so set it before calling onBoardingLog.
     */
    var onboardingStatus = 0

    fun onBoardingLog(staff_name:String?){
        request({
            val map = mapOf(
                "staff_name" to staff_name,
                "onboarding_status" to onboardingStatus
            )
            mApi.onBoardingLog(getJsonRequestBody(map))
        },{
            onBoardingLogLiveData.value = it.data?.list
        },{
        })
    }
}
