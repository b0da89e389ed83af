/*
 * Sends the truck-save and attribute-lookup requests through the shared request helper. saveTruck
 * publishes the returned "tid" as text on mTruckModelLiveData. attrList fills the two insurance
 * lists, which stay null until that response arrives. Both error callbacks are empty, so failures
 * change nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request

class TruckAddThreeViewModel : BaseViewModel() {

    var mTruckModelLiveData = MutableLiveData<String>()
    var mInsureCompanyArray: ArrayList<SgClass>? = null
    var mInsureClassArray: ArrayList<SgClass>? = null

    fun saveTruck(map: Map<String, Any>) {
        // If data or its "tid" entry is missing, toString on the null yields the text "null", and
        // observers receive that string.
        request(
            { mApi.saveTruck(getJsonRequestBody(map)) },
            { mTruckModelLiveData.value = it.data?.get("tid").toString() },
            { }
        )
    }

    fun attrList() {
        val requestList = mutableMapOf<String, Any>()
        requestList["insure_company"] = 1
        requestList["insure_class"] = 1
        request(
            { mApi.getAttrList(getJsonRequestBody(requestList)) },
            {
                // Each call replaces both lists rather than appending to them.
                mInsureCompanyArray = it.data?.insure_company
                mInsureClassArray = it.data?.insure_class
            },
            { }
        )
    }

}
