/*
 * Fetches today's vehicle inspection log list, filtered by an optional keyword and the status held
 * in checkDrivingStatus, and posts that list to checkDrivingLogListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CheckDrivingModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.getPresentMomentQuickly

class VehicleInspectionViewModel : BaseViewModel() {
    var checkDrivingLogListLiveData = MutableLiveData<ArrayList<CheckDrivingModel>>()
    /**
     * Read when each request body is built, so set it before calling checkDrivingLogList; it
     * starts at 0.
     */
    var checkDrivingStatus = 0

    /**
     * The date is taken at call time as yyyy-MM-dd, so a call after midnight asks for the new day,
     * and a null keyword still goes into the map.
     */
    fun checkDrivingLogList(keyword: String?) {
        request(
            block = {
                mApi.checkDrivingLogList(
                    getJsonRequestBody(
                        mapOf(
                            "check_driving_date" to getPresentMomentQuickly("yyyy-MM-dd"),
                            "keyword" to keyword,
                            "check_driving_status" to checkDrivingStatus
                        )
                    )
                )
            },
            success = {
                checkDrivingLogListLiveData.value = it.data?.list
            },
            error = {
            }
        )
    }
}
