/*
 * Loads the staff list filtered by fixed role and status values, and records a chosen staff member
 * on an order through an order-status update, posting results to LiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffListModel
import com.example.dangerouscargodriver.ext.request

class SupercargoViewModel : BaseViewModel() {

    var staffList = MutableLiveData<StaffListModel>()

    /**
     * Set to true after the order update succeeds and to false after it fails, so observers learn
     * the outcome either way.
     */
    var mUpdateOrderState = MutableLiveData<Boolean>()

    fun getStaffList() {
        request({
            val params = HashMap<String, Any>()
            params["role_id"] = "36,37"
            params["staff_status"] = 3
            var jsonBody = getJsonRequestBody(params)
            mApi.getStaffList(jsonBody)
        }, {
            // A failure leaves staffList unchanged because the error block is empty.
            staffList.value = it.data
        }, {})
    }

    /**
     * 类型 2010押运员
     */

    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        staffId: Int,
        staffName: String,
        phone: String
    ) {
        // The map is built before request is called, so the request block only turns it into a
        // JSON body.
        var map = HashMap<String, Any>()
        map["order_id"] = orderId
        map["current_user_type"] = currentUserType
        map["type"] = 2010
        map["supercargo_staff_id"] = staffId
        map["supercargo_name"] = staffName
        map["supercargo_phone"] = phone
        request({
            val jsonBody = getJsonRequestBody(map)
            mApi.updateOrderStatus(jsonBody)
        }, {
            mUpdateOrderState.value = true
        },{
            mUpdateOrderState.value = false
        })
    }
}
