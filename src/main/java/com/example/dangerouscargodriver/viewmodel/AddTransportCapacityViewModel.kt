/*
 * Keeps the staff, tank and trailer ids chosen on a transport capacity form in plain fields, which
 * saveCapacity reads when it is called to build its request map for mApi. lastCapacityName fetches
 * a capacity name and getTruckInfoByBindingDriver fetches the truck bound to a driver, each
 * posting the reply into LiveData. The id fields must be set before saveCapacity runs.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class AddTransportCapacityViewModel : BaseViewModel() {

    var driverId: String? = null//司机信息
    var escortId: String? = null//押运员
    var tid: String? = null//罐
    var trailer_id: Int? = null //挂车


    /**
     *运力名称 返回
     */
    var lastCapacityNameLiveData = MutableLiveData<String>()

    /**
     *提交运力信息 返回
     */
    var saveCapacityLiveData = MutableLiveData<Boolean>()

    /**
     *提交运力信息后进入下一步
     */
    var saveCapacityNextLiveData = MutableLiveData<Boolean>()

    /**
     *根据绑定司机查询车牌信息
     */
    var mTruckInfoByBindingDriver = MutableLiveData<TruckModel>()

    /**
     * 获取运力编码
     */
    fun lastCapacityName() {
        request(
            {
                mApi.lastCapacityName(mapOf<String, Any?>().getJsonRequestBody())
            },
            {
                // The name is posted only when the key is present; toString turns whatever type
                // the map holds into text.
                if (it.data?.get("capacity_name") != null) {
                    lastCapacityNameLiveData.value = it.data?.get("capacity_name").toString()
                }
            },
            {
            }
        )
    }

    /**
     * 保存运力
     */
    fun saveCapacity(
        capacity_name: String,
        capacity_id: Int? = null,
        isNext: Boolean = false
    ) {
        val params = hashMapOf<String, Any?>()
        // Optional keys go in only when present: capacity_id if passed, supercargo_staff_id if
        // escortId passes dlcIsNotEmpty, trailer_id if set. driver_staff_id and tid are always
        // put, even when null.
        if (capacity_id!=null) {
            params["capacity_id"] = capacity_id
        }
        params["capacity_name"] = capacity_name
        params["driver_staff_id"] = driverId
        if (escortId.dlcIsNotEmpty()) {
            params["supercargo_staff_id"] = escortId
        }
        params["tid"] = tid
        trailer_id?.let {
            params["trailer_id"] = it
        }
        request(
            {
                mApi.saveCapacity(params.getJsonRequestBody())
            },
            {
                // isNext picks which LiveData fires, so the same save can either just finish or
                // move on to the next step; nothing is posted on failure.
                if (isNext) {
                    saveCapacityNextLiveData.value = true
                } else {
                    saveCapacityLiveData.value = true
                }
            },
            {
            }
        )
    }

    /**
     * 根据绑定司机查询车牌信息
     */
    fun getTruckInfoByBindingDriver(staff_id: String?) {
        request(
            {
                mApi.getTruckInfoByBindingDriver(mapOf("staff_id" to staff_id).getJsonRequestBody())
            },
            {
                mTruckInfoByBindingDriver.value = it.data
            },
            {
            }
        )
    }

}
