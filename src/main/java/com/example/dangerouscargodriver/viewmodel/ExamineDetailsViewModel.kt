/*
 * Wraps three independent API calls for an approval detail, each posting its response data to its
 * own LiveData. Nothing is shared between them, so the calls can be made in any order.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.bean.TradeConfigModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.ResultResponse

class ExamineDetailsViewModel : BaseViewModel() {
    var approvalDetailModel = MutableLiveData<ApprovalDetailModel>()
    /**
     * Receipt arrives as an untyped map, keyed as the server sends it.
     */
    var elecReceiptLiveData = MutableLiveData<Map<String, Any>>()

    var tradeConfigLiveData = MutableLiveData<TradeConfigModel?>()

    /**
     * 审批详情
     */
    fun getApprovalDetail(approval_id: Int?) {
        request({
            val requestBody = getJsonRequestBody(mapOf("approval_id" to approval_id))
            mApi.approvalDetail(requestBody)
        }, { r: ResultResponse<ApprovalDetailModel> ->
            approvalDetailModel.value = r.data
        }, {})
    }

    /**
     * 获取电子回执，type 固定为 4
     * @param sing 作为 sign 参数提交
     */
    fun getElecReceipt(sing: String) {
        request({
            // The caller's sing value is sent under the key "sign".
            val requestBody = getJsonRequestBody(mapOf("type" to 4, "sign" to sing))
            mApi.getElecReceipt(requestBody)
        }, { r: ResultResponse<MutableMap<String, Any>> ->
            elecReceiptLiveData.value = r.data
        }, {})
    }

    /**
     * 交易配置
     */
    fun getTradeConfig() {
        request({
            // Unlike the other two calls, this one sends no request body.
            mApi.getTradeConfig()
        }, { r: ResultResponse<TradeConfigModel> ->
            tradeConfigLiveData.value = r.data
        }, {})
    }
}
