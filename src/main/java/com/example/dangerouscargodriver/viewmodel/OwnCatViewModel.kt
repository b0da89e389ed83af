/*
 * Searches the company's capacities and posts the list to getCapacityListLiveData. It then sends
 * the dispatch order held on the app-wide appViewModel and posts the returned data to
 * addAppointSgState. The order is not built here, so it must already be filled in when
 * addAppointSg is called.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BarkOrderId
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 自有车辆派单: the company's capacities (truck, driver, supercargo), then the order on the chosen one.
 */
class OwnCatViewModel : BaseViewModel() {

    var getCapacityListLiveData = MutableLiveData<ArrayList<CapacityListModel>>()

    var addAppointSgState = MutableLiveData<BarkOrderId>()

    fun getCapacityList(keyword: String?, driverPhone: String?) {
        val map = hashMapOf<String, Any?>("keyword" to keyword)
        // driver_phone is added only when it is not empty, so a blank phone does not narrow the
        // search. keyword is sent even when it is null.
        if (driverPhone.dlcIsNotEmpty()) map["driver_phone"] = driverPhone
        request({ mApi.getCapacityList(getJsonRequestBody(map)) }, {
            getCapacityListLiveData.value = it.data?.list
        }, {})
    }

    /**
     * Sends the shared mAddAppointSgBean that the dispatch steps filled.
     */
    fun addAppointSg() {
        // The shared bean is serialised with Gson directly rather than through getJsonRequestBody,
        // so its fields go out under the names Gson gives them.
        request({
            mApi.addAppointSg(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(appViewModel.mAddAppointSgBean))
            )
        }, {
            addAppointSgState.value = it.data
        }, {})
    }
}
