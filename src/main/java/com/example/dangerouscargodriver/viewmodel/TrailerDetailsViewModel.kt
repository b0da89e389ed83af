/*
 * Loads one trailer by its numeric tid into truckInfoLiveData and deletes it, reporting true or
 * false on delTruckLiveData. It calls the same truck endpoints as the outsourced-truck screen but
 * with an Int id.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.ext.request

/**
 * One trailer: its details, and deleting it.
 */
class TrailerDetailsViewModel : BaseViewModel() {
    var truckInfoLiveData = MutableLiveData<TruckInfoBean>()
    var delTruckLiveData = MutableLiveData<Boolean>()

    fun getTruckInfo(tid: Int) {
        request(
            { mApi.getTruckInfo(getJsonRequestBody(mapOf("tid" to tid))) },
            { truckInfoLiveData.value = it.data },
            { }
        )
    }

    /**
     * Only the outcome is kept; the data in the reply is ignored.
     */
    fun delTruck(tid: Int) {
        request(
            { mApi.delTruck(getJsonRequestBody(mapOf("tid" to tid))) },
            { delTruckLiveData.value = true },
            { delTruckLiveData.value = false }
        )
    }
}
