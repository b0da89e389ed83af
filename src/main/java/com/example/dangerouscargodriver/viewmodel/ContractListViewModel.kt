/*
 * Fetches the client's contract list, filtered by an optional keyword, and publishes it to
 * clientContractListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.ext.request

class ContractListViewModel : BaseViewModel() {
    //客户合同列表
    var clientContractListLiveData = MutableLiveData<ArrayList<ContractModel>>()
    fun clientContractList(keyword: String?) {
        request({
            mApi.clientContractList(getJsonRequestBody(mapOf("keyword" to keyword)))
        }, {
            // Posts null when the response has no data or list; a failure leaves the LiveData
            // untouched.
            clientContractListLiveData.value = it.data?.list
        }, {})
    }
}
