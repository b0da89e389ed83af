/*
 * Sends a weighbridge receipt rejection: the order id, user type, status type and refusal reason
 * go as one JSON body to updateOrderStatus.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class PoundRejectViewModel : BaseViewModel() {
    var updateOrderStatusLiveData = MutableLiveData<Boolean>()

    fun updateOrderStatus(orderId: Int, currentUserType: Int, type: Int, receipt_refuse_reason: String) {
        val map = HashMap<String, Any>()
        map["order_id"] = orderId
        map["current_user_type"] = currentUserType
        map["type"] = type
        map["receipt_refuse_reason"] = receipt_refuse_reason
        request({
            mApi.updateOrderStatus(getJsonRequestBody(map))
        }, {
            // Only success is published, so after a failure the LiveData keeps its last value.
            updateOrderStatusLiveData.value = true
        }, {})
    }
}
