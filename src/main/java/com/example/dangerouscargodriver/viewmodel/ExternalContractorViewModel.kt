/*
 * Submits a contract-resource order and fetches the user's commission configuration, publishing
 * each result to its own LiveData. mContractResourceModel must be assigned before
 * appointContractOrder, because the request body is that model serialized to JSON with Gson.
 * Failures in both calls leave the LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class ExternalContractorViewModel : BaseViewModel() {

    var mContractResourceModel: ContractResourceModel? = null

    var appointContractOrderLiveDate: MutableLiveData<String> = MutableLiveData()

    fun appointContractOrder() {
        request(
            {
                // The !! throws inside the request block if the model was never set.
                val body = mContractResourceModel!!
                mApi.appointContractOrder(
                    RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        Gson().toJson(body)
                    )
                )
            },
            {
                // If data is null or lacks order_id_str, calling toString on null gives the
                // literal text "null", which observers then receive.
                appointContractOrderLiveDate.value = it.data?.get("order_id_str").toString()
            },
            { })
    }

    var mUserCommissionConfigModelLiveData: MutableLiveData<UserCommissionConfigModel> = MutableLiveData()
    fun getUserCommissionConfig() {
        request(
            { mApi.getUserCommissionConfig() },
            {
                mUserCommissionConfigModelLiveData.value = it.data
            },
            { }
        )
    }


}
