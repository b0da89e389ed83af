/*
 * Loads a contract's details into clientContractDetailLiveData and records a prompt-page status
 * for the same contract id. Both methods build a JSON body from a small map and pass the API call
 * to request.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ContractDetailModel
import com.example.dangerouscargodriver.ext.request

class ContractScheduleViewModel:BaseViewModel() {

    var clientContractDetailLiveData= MutableLiveData<ContractDetailModel>()

    /**
     * 合同详情
     */
    fun clientContractDetail(contractId:Int){
        request({
            val requestBody = getJsonRequestBody(
                mapOf(
                    "contract_id" to contractId
                )
            )
            mApi.clientContractDetail(requestBody)
        },{
            // Observers get the response's data as-is, so it may be null.
            clientContractDetailLiveData.value = it.data
        },{
        })
    }

    /**
     * 更新提示图状态
     */
    fun promptPageStatusSave(contractId:Int){
        request({
            val requestBody = getJsonRequestBody(
                mapOf(
                    "prompt_type" to 7,
                    "contract_id" to contractId
                )
            )
            mApi.promptPageStatusSave(requestBody)
        },{

        },{
        })
    }

}
