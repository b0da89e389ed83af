/*
 * Sends approval handling decisions and fetches approval process details, exposing the outcomes
 * through two LiveData fields. approvalHandle reports only success or failure as a Boolean, while
 * approvalDetail publishes the returned detail model and leaves the previous value in place on
 * failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.ext.request

class OpinionViewModel: BaseViewModel() {

    /**
     * 审批接口
     */
    var approvalHandleState=MutableLiveData<Boolean>()//true:成功，false:失败

    /**
     * 流程详情
     */
    var approvalDetailLiveData=MutableLiveData<ApprovalDetailModel>()


    /**
     * 审批处理
     */
    fun approvalHandle(approval_id: Int, handle_type: Int, remark: String,pay_code:String?,pay_proof:String?) {
        val params = HashMap<String, Any>()
        params["approval_id"] = approval_id
        params["handle_type"] = handle_type
        params["remark"] = remark
        // Payment code and proof are sent only when handle_type is 3 and each is non-empty; for
        // other types they are dropped even if given.
        if (handle_type==3){
            if (!pay_code.isNullOrEmpty()){
                params["pay_code"] = pay_code
            }
            if (!pay_proof.isNullOrEmpty()){
                params["pay_proof"] = pay_proof
            }
        }
        request({
            val requestBody = getJsonRequestBody(params)
            mApi.approvalHandle(requestBody)
        }, {
            approvalHandleState.value = true
        }, {
            approvalHandleState.value = false
        })
    }

    /**
     * 流程详情
     */
    fun approvalDetail(approvalId: Int?) {
        // The failure callback is empty, so observers receive no new value when the request fails.
        request({
            mApi.approvalDetail(getJsonRequestBody(mapOf("approval_id" to approvalId)))
        }, {
            approvalDetailLiveData.value = it.data
        }, {
        })
    }

}
