/*
 * Fetches the pound list for one order and submits an order status change carrying a freight
 * value. getOrderPoundList and updateOrderStatus each build a JSON body and go through request,
 * and each has its own LiveData for results. Both failure lambdas are empty, so a failed call
 * publishes nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.ext.request

class ConfigurationFreightViewModel : BaseViewModel() {
    var orderPoundListModelLiveData = MutableLiveData<OrderPoundListModel>()
    var updateOrderStatusLiveData = MutableLiveData<Boolean>()

    fun getOrderPoundList(order_id: Int) {
        request(
            {
                val requestBody = mapOf(
                    "order_id" to order_id
                ).getJsonRequestBody()
                mApi.getOrderPoundList(requestBody)
            },
            {
                // The whole OrderPoundListModel goes to observers; a failed request leaves any
                // earlier value in place.
                orderPoundListModelLiveData.value = it.data
            }, {
            }
        )
    }

    fun updateOrderStatus(orderId: Int, currentUserType: Int, type: Int, freight: String) {
        request(
            {
                // The explicit String to Any typing lets Int and String values share one map;
                // freight is sent as the caller's string unchanged.
                val orderMap = mapOf<String, Any>(
                    "order_id" to orderId,
                    "current_user_type" to currentUserType,
                    "type" to type,
                    "freight" to freight
                )
                val requestBody = orderMap.getJsonRequestBody()
                mApi.updateOrderStatus(requestBody)
            },
            {
                // Only true is ever posted; a failed update is not signalled through this
                // LiveData.
                updateOrderStatusLiveData.value = true
            }, {
            }
        )
    }
}
