/*
 * Loads one staff member by user role id into mStaffDetailBeanLiveData. It also adds or removes
 * that person as a carrier, each action reporting true or false on its own LiveData. Adding sends
 * the user role id as a string under driver_user_role_id, while removing sends a separate carrier
 * id.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.ext.request

/**
 * One person's details, and adding or removing them as a carrier.
 */
class PersonnelDetailsViewModel : BaseViewModel() {
    var mStaffDetailBeanLiveData = MutableLiveData<StaffDetailBean>()
    var addCarrierState = MutableLiveData<Boolean>()
    var delCarrierState = MutableLiveData<Boolean>()

    fun getStaffDetail(userRoleId: Int) {
        request(
            { mApi.getStaffDetail(getJsonRequestBody(mapOf("user_role_id" to userRoleId))) },
            { mStaffDetailBeanLiveData.value = it.data },
            { }
        )
    }

    fun addCarrier(userRoleId: String) {
        request(
            { mApi.addCarrier(getJsonRequestBody(mapOf("driver_user_role_id" to userRoleId))) },
            { addCarrierState.value = true },
            { addCarrierState.value = false }
        )
    }

    /**
     * carrier_id is the carrier record's own id, not the user role id that the other two calls
     * use.
     */
    fun delCarrier(carrierId: Int) {
        request(
            { mApi.delCarrier(getJsonRequestBody(mapOf("carrier_id" to carrierId))) },
            { delCarrierState.value = true },
            { delCarrierState.value = false }
        )
    }
}
