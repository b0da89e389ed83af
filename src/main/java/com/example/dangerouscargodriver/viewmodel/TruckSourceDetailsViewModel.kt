/*
 * Fetches, operates on and deletes a truck source through mApi, sending the id in a JSON body, and
 * publishes each result to a LiveData field for observers. Both detail loaders fill
 * mTruckSourceModel, whose id getAppletWebUrl later reads, so a detail load should finish first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.request

class TruckSourceDetailsViewModel : BaseViewModel() {
    var mTruckSourceModel = MutableLiveData<TruckSourceModel>()
    /**
     * Set true by request's second lambda and false by its third, letting observers tell
     * operateTruckSource outcomes apart; delTruckSourceState works the same way for
     * delTruckSource.
     */
    var operateTruckSourceState = MutableLiveData<Boolean>()
    var delTruckSourceState = MutableLiveData<Boolean>()
    var appletWebUrlLiveData = MutableLiveData<String>()

    /**
     * The third lambda is empty, so a failure leaves mTruckSourceModel holding its previous value.
     */
    fun getTruckSourceDetail(truck_source_id:Int){
        request(
            { mApi.truckSourceDetail(getJsonRequestBody(mapOf("truck_source_id" to truck_source_id))) },
            { mTruckSourceModel.value = it.data },
            { }

        )
    }

    fun operateTruckSource(id: Int){
        request(
            { mApi.operateTruckSource(getJsonRequestBody(mapOf("truck_source_id" to id))) },
            { operateTruckSourceState.value = true },
            { operateTruckSourceState.value = false }
        )
    }
    fun delTruckSource(id: Int){
        request(
            { mApi.delTruckSource(getJsonRequestBody(mapOf("truck_source_id" to id))) },
            { delTruckSourceState.value = true },
            { delTruckSourceState.value = false }
        )
    }

    fun getTsDetail(truck_source_id:Int) {
        request(
            { mApi.getTsDetail(getJsonRequestBody(mapOf("truck_source_id" to truck_source_id))) },
            { mTruckSourceModel.value = it.data },
            { }

        )
    }

    fun getAppletWebUrl() {
        request(
            {
                // If no detail has loaded yet, mTruckSourceModel.value is null and the id sent is
                // null.
                mApi.getAppletWebUrl(
                    getJsonRequestBody(
                        mapOf(
                            "type" to 8,
                            "id" to mTruckSourceModel.value?.truckSourceId
                        )
                    )
                )
            },
            { appletWebUrlLiveData.value = it.data?.url },
            { }
        )
    }
}
