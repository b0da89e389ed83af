/*
 * Loads the category lists the edit form picks from, looks up the coordinates and distance of the
 * entered route, and publishes the single edited entry through the batch-add call.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BatchAddSgModel
import com.example.dangerouscargodriver.bean.LatAndLngModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.ext.request

/**
 * 编辑智能识别的货源: one recognised cargo entry, edited and then published on its own.
 */
class EditIntelligenceConsignmentViewModel : BaseViewModel() {

    /**
     * These lists are plain fields, not LiveData, so they stay null until getAttrList's answer
     * arrives, and no observer learns when they fill.
     */
    var truckClass: ArrayList<TruckClass>? = null//车辆类型
    var sgClass: ArrayList<SgClass>? = null//品名列表

    var mLatAndLngModel = MutableLiveData<LatAndLngModel>()
    var batchAddSgState = MutableLiveData<BatchAddSgModel>()

    fun getAttrList() {
        request({
            //sg_class 品类类型为1，truck_class 品类类型为2
            mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to 1, "truck_class" to 2)))
        }, {
            sgClass = it.data?.sg_class
            truckClass = it.data?.truck_class
        }, {})
    }

    fun getDistanceByAreaName(fromInfo: String, toInfo: String) {
        request({
            mApi.getDistanceByAreaName(getJsonRequestBody(mapOf("from_info" to fromInfo, "to_info" to toInfo)))
        }, {
            mLatAndLngModel.value = it.data
        }, {})
    }

    /**
     * params is sent as given, so the caller builds the full entry.
     */
    fun batchAddSg(params: HashMap<String, Any?>) {
        request({ mApi.batchAddSg(getJsonRequestBody(params)) }, {
            batchAddSgState.value = it.data
        }, {})
    }
}
