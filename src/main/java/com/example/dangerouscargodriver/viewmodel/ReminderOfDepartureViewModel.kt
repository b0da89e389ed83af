/*
 * Sends an order status update with the fixed type 2010 and optional supercargo details, and
 * reports the outcome through mUpdateOrderState. The parameters are saved as JSON in SPUtil before
 * the request, and the three supercargo values are saved again separately only when the request
 * succeeds.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.SPUtil

class ReminderOfDepartureViewModel : BaseViewModel() {
    var mUpdateOrderState: MutableLiveData<Boolean> = MutableLiveData()

    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        truckNo: String?,
        staffName: String?,
        phone: String?
    ) {
        val param = hashMapOf<String, Any?>()
        //订单id
        param["order_id"] = orderId
        //当前用户类型
        param["current_user_type"] = currentUserType
        //订单状态
        param["type"] = 2010
        // Each supercargo field is added only when DlcTextUtils reports it non-empty, so a blank
        // or null value leaves that key out of the request.
        if (DlcTextUtils().isNotEmpty(truckNo)){
            param["supercargo_truck_no"] = truckNo
        }
        if (DlcTextUtils().isNotEmpty(staffName)){
            param["supercargo_name"] = staffName
        }
        if (DlcTextUtils().isNotEmpty(phone)){
            param["supercargo_phone"] = phone
        }
        SPUtil.put("ReminderOfDeparture",GsonUtils.toJson(param))
        request<ResultResponse<Any>>(
            { mApi.updateOrderStatus(getJsonRequestBody(param)) },
            {
                mUpdateOrderState.value = true
                // These writes store the raw arguments, including null or empty ones that were
                // left out of the request.
                SPUtil.put("supercargo_truck_no",truckNo)
                SPUtil.put("supercargo_name",staffName)
                SPUtil.put("supercargo_phone",phone)
            },
            {
                mUpdateOrderState.value = false
            })
    }
}
