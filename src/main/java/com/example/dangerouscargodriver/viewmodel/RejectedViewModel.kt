/*
 * Sends an order status change with a reason attached and reports through a LiveData whether the
 * request succeeded: true on success, false on failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.ResultResponse

class RejectedViewModel : BaseViewModel() {
    /**
     *  修改订单状态
     */
    var updateOrderStatus: MutableLiveData<Boolean?> = MutableLiveData()
    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        receiptRefuseReason: String
    ) {
        val param = hashMapOf<String, Any?>()
        param["order_id"] = orderId //订单id
        param["current_user_type"] = currentUserType //当前用户类型
        param["type"] = type
        // The reason text goes under a different key depending on type: 1016 sends it as
        // assistance_info_audit_msg, and any other type sends it as receipt_refuse_reason, so only
        // one of the two keys is present.
        when(type){
            //协助装卸
            1016->{
                param["assistance_info_audit_msg"] = receiptRefuseReason
            }
            else->{
                param["receipt_refuse_reason"] = receiptRefuseReason//拒收原因
            }
        }
        request<ResultResponse<Any>>(
            { mApi.updateOrderStatus(getJsonRequestBody(param)) },
            {
                updateOrderStatus.value = true
            },
            {
                updateOrderStatus.value = false
            })
    }
}
