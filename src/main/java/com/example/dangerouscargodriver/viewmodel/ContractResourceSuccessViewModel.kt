/*
 * Sends the SMS reminder to the driver of a dispatched order and toasts on success; a failure
 * shows nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast

class ContractResourceSuccessViewModel : BaseViewModel() {

    //短信提醒驾驶员
    fun appointRemindDriver(orderId: String) {
        request({
            mApi.appointRemindDriver(getJsonRequestBody(mapOf("order_id" to orderId)))
        }, {
            "提醒驾驶员成功".toast()
        }, {})
    }
}
