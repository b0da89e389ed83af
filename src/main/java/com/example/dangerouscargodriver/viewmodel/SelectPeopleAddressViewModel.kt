/*
 * Fetches two selection lists, cooperative loading addresses by a caller-given type and shippers
 * with a fixed client_type of 2. Each call sends a one-entry map as a JSON body and posts the
 * returned list to its own LiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CoLoadModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.ext.request

class SelectPeopleAddressViewModel : BaseViewModel() {


    /*合作装货地址*/
    var mCoLoadModelLiveData = MutableLiveData<ArrayList<CoLoadModel>>()

    /*合作装货地址*/
    fun getCoLoadList(type: Int) {
        request({
            val map = HashMap<String, Any>()
            map["type"] = type
            mApi.coLoadList(getJsonRequestBody(map))
        }, {
            // The safe call posts null when the response carries no data, so observers must accept
            // a null list; the shipper callback below behaves the same way.
            mCoLoadModelLiveData.value = it.data?.list
        }, {})
    }

    /*货主列表*/
    var mClientListLiveData = MutableLiveData<ArrayList<ShippersModel>>()

    /*货主列表*/
    fun getClientList() {
        request({
            val map = HashMap<String, Any>()
            map["client_type"] = 2
            mApi.getClientList(getJsonRequestBody(map))
        }, {
            mClientListLiveData.value = it.data?.list
        }, {})
    }


}
