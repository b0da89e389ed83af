/*
 * Loads an attribute list and submits a truck reservation through mApi, and publishes each
 * successful response's data to its own LiveData for observers. Both calls go through request with
 * an empty failure handler, so a failed call leaves the LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class VehicleReservationViewModel : BaseViewModel() {

    var mAttrBeanLiveData = MutableLiveData<AttrBean>()
    fun attrList() {
        // Asks only for entries with sg_class 1, sent as a JSON body.
        request({ mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to 1))) },
                {
                    mAttrBeanLiveData.value = it.data
                },
                { }
        )
    }

    var mOrderPortalTruck = MutableLiveData<Any>()
    fun orderPortalTruck(tid: Int?,
                         fromCity: String?,
                         toCity: String?,
                         phone: String?,
                         goodsName: String?,
                         sgClassId: Int?,
                         weight: Double?,
                         remark: String?) {
        // Only from_city and to_city are skipped when dlcIsNotEmpty is false; the other keys stay
        // in the map even when their values are null.
        val map = HashMap<String, Any?>()
        map["tid"] = tid
        if(fromCity.dlcIsNotEmpty()) map["from_city"] = fromCity
        if(toCity.dlcIsNotEmpty()) map["to_city"] = toCity
        map["phone"] = phone
        map["goods_name"] = goodsName
        map["sg_class_id"] = sgClassId
        map["weight"] = weight
        map["remark"] = remark
        request({ mApi.orderPortalTruck(getJsonRequestBody(map)) },
                {
                    mOrderPortalTruck.value = it.data
                    // The toast is shown only on success, after the LiveData has been updated.
                    toast("车辆预约成功")
                },
                { }
        )
    }

}
