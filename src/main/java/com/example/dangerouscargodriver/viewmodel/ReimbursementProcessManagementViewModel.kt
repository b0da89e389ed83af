/*
 * Asks the server for the detail of one approval type and hands the result to observers through a
 * LiveData; it also holds an adapter and a position for the screen that uses it.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementProcessManagementAdapter

class ReimbursementProcessManagementViewModel: BaseViewModel() {
    /**
     * 报销申请流程
     */
    var approvalTypeDetailLiveData: MutableLiveData<ApprovalTypeDetailModel> = MutableLiveData()
    var adapter: ReimbursementProcessManagementAdapter?=null
    var position:Int?=null
    fun getApprovalTypeDetail(typeId: Int?){
        request<ResultResponse<ApprovalTypeDetailModel>>(
            { mApi.getApprovalTypeDetail(
                getJsonRequestBody(mapOf("type_id" to typeId))
            )},
            {
                // Only the success callback writes the LiveData; the failure callback is empty, so
                // on a failed request observers see no new value.
                approvalTypeDetailLiveData.value = it.data
            },
            {
            }
        )
    }
}
