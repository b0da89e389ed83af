/*
 * Books a contract order from a prepared model and publishes the returned order id string, which
 * callers observe through appointContractOrderLiveDate.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class ContractResourceHaveViewModel:BaseViewModel() {

    var mContractResourceModel: ContractResourceModel?=null

    var appointContractOrderLiveDate= MutableLiveData<String>()

    /**
     * 预约合同单
     */
    fun appointContractOrder(){
        request({
            val type: MediaType? = MediaType.parse("application/json; charset=utf-8")
            // mContractResourceModel must be set before calling, because the non-null assertion
            // throws when it is still null.
            val requestBody: RequestBody = RequestBody.create(type, Gson().toJson(mContractResourceModel!!))
            mApi.appointContractOrder(requestBody)
        },{
            // If data is null or lacks "order_id_str", Kotlin's toString on null posts the literal
            // text "null".
            appointContractOrderLiveDate.value = it.data?.get("order_id_str").toString()
        },{
        })
    }
}
