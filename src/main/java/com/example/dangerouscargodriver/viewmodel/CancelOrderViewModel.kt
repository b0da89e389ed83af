/*
 * Sends a status change for one order to the server and reports the outcome in orderStatusUpdate.
 * Callers invoke updateOrderStatus and observe the LiveData for true on success or false on
 * failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class CancelOrderViewModel: BaseViewModel() {
    /**
     * 更新订单状态
     */
    var orderStatusUpdate = MutableLiveData<Boolean>()

    /**
     * The four arguments go into one JSON body under snake_case keys. bankAccountId may be null
     * and is put into the map as is.
     */
    fun updateOrderStatus(orderId: Int, currentUserType: Int, type: Int, bankAccountId: String?) {
        // The second lambda runs on success and the third on failure, so each outcome sets a
        // different Boolean.
        request(
            { mApi.updateOrderStatus(getJsonRequestBody(mapOf(
                "order_id" to orderId,
                "current_user_type" to currentUserType,
                "type" to type,
                "bank_account_id" to bankAccountId
            ))) },
            { orderStatusUpdate.value = true },
            { orderStatusUpdate.value = false }
        )
    }


}
