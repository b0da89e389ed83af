/*
 * Fetches truck spread data from mApi.truckSpread and posts it to LiveData for observers. Both
 * methods call the same endpoint: truckSpread sends an empty body and keeps the whole model, while
 * truckNoSpread filters by one truck number.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.bean.TruckSpreadModel
import com.example.dangerouscargodriver.ext.request

class VehicleDistributionViewModel : BaseViewModel() {
    //车辆态势
    var truckSpreadLiveData = MutableLiveData<TruckSpreadModel>()
    /**
     * Set only by truckNoSpread; it receives null when the response has no data or no list.
     */
    var truckSpreadListLiveData = MutableLiveData<ArrayList<TruckModel>>()

    //展开状态
    var expansionStateLiveData = MutableLiveData<Boolean>()

    fun truckSpread() {
        request(
            block = {
                mApi.truckSpread(getJsonRequestBody(mapOf()))
            },
            success = {
                truckSpreadLiveData.value = it.data
            },
            error = {
            }
        )
    }

    /**
     * The expansion flag turns true only after a successful response, and an error leaves both
     * values as they were.
     */
    fun truckNoSpread(truckNo: String) {
        request(
            block = {
                mApi.truckSpread(
                    getJsonRequestBody(
                        mapOf(
                            "truck_no" to truckNo
                        )
                    )
                )
            },
            success = {
                truckSpreadListLiveData.value = it.data?.list
                expansionStateLiveData.value = true
            },
            error = {
            }
        )
    }
}
