/*
 * Loads one truck by its tid into mTruckInfoModel and deletes it, reporting the deletion as true
 * or false on mDelTruck. The tid is sent as given, even when it is null.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.ext.request

/**
 * One outsourced truck: its details, and deleting it.
 */
class OutsourcingTruckViewModel : BaseViewModel() {
    var mTruckInfoModel = MutableLiveData<TruckInfoBean>()
    var mDelTruck = MutableLiveData<Boolean>()

    fun getTruckInfo(tid: String?) {
        request(
            { mApi.getTruckInfo(getJsonRequestBody(mapOf("tid" to tid))) },
            { mTruckInfoModel.value = it.data },
            { }
        )
    }

    /**
     * Only the outcome is kept; the data in the reply is ignored.
     */
    fun delTruck(tid: String?) {
        request(
            { mApi.delTruck(getJsonRequestBody(mapOf("tid" to tid))) },
            { mDelTruck.value = true },
            { mDelTruck.value = false }
        )
    }
}
