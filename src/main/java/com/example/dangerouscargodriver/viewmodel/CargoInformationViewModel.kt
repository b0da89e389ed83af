/*
 * Loads the goods-class and truck-class attribute lists with one request. The reply is split into
 * two LiveData values that screens can observe separately.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.ext.request

class CargoInformationViewModel: BaseViewModel() {

    var sgClassLiveData = MutableLiveData<ArrayList<SgClass>>()
    var truckClassLiveData = MutableLiveData<ArrayList<TruckClass>>()

    /**
     * 获取属性列表
     */
    fun attrList() {
        // Both keys are sent with the value 1. Failures are ignored, so both LiveData values keep
        // whatever they held before.
        request(
            { mApi.getAttrList(getJsonRequestBody(mapOf(
                "sg_class" to 1,
                "truck_class" to 1
            ))) },
            {
                // If the reply's data is null, both LiveData values are set to null, so observers
                // must handle a null list.
                sgClassLiveData.value = it.data?.sg_class
                truckClassLiveData.value = it.data?.truck_class
            },
            { }
        )
    }

}
