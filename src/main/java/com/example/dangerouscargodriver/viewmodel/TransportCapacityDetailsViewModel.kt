/*
 * Loads one capacity record into capacityDetailLiveData and can delete it. delCapacity takes the
 * id from that loaded record, so capacityDetail must succeed first; otherwise capacity_id is sent
 * as null.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.ext.request

class TransportCapacityDetailsViewModel : BaseViewModel() {
    var capacityDetailLiveData = MutableLiveData<CapacityListModel>() //运力详情
    var delCapacityLiveData = MutableLiveData<Boolean>()  //运力详情-删除
    fun capacityDetail(capacity_id: Int) { //运力详情
        request({ mApi.capacityDetail(getJsonRequestBody(mapOf("capacity_id" to capacity_id))) }, {
            capacityDetailLiveData.value = it.data
        }, {
        })
    }

    fun delCapacity() { //运力详情-删除
        request({ mApi.delCapacity(getJsonRequestBody(mapOf("capacity_id" to capacityDetailLiveData.value?.capacity_id))) }, {
            // Only a successful response sets the flag; a failed delete leaves it unchanged.
            delCapacityLiveData.value = true
        }, {
        })
    }
}
