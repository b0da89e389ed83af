/*
 * Each getter loads one setting and posts the server's answer into its own LiveData for the screen
 * to observe. Each setter sends one value and reports the outcome as true or false on its own
 * LiveData. The three staff lists come back as one page (BasePagination) each, from requests with
 * an empty JSON body. The calls do not depend on each other, so any order works. A failed load
 * sets nothing, so its LiveData keeps whatever it held before.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RemindBeforeDrivingModel
import com.example.dangerouscargodriver.bean.RoleInfoModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

/**
 * The order settings: who may use the company wallet, who approves pound orders, who pays
 * freight, which roles may dispatch to themselves, and the departure reminder.
 */
class OrderConfigurationViewModel : BaseViewModel() {
    /**
     * Wallet, pound-approval and freight staff are kept in three separate LiveData, so each
     * section of the screen observes only its own list.
     */
    var mUseCoWalletStaffLiveData = MutableLiveData<BasePagination<Staff>>()
    var mApprovalPoundOrderStaffLiveData = MutableLiveData<BasePagination<Staff>>()
    var mPayFreightStaffLiveData = MutableLiveData<BasePagination<Staff>>()
    var mOrderAppointPermission = MutableLiveData<ArrayList<RoleInfoModel>>()
    var setOrderAppointPermissionLiveData = MutableLiveData<Boolean>()
    /**
     * Set only when the load succeeds; a failure posts nothing.
     */
    var getRemindBeforeDrivingLiveData = MutableLiveData<RemindBeforeDrivingModel>()
    var setRemindBeforeDrivingLiveData = MutableLiveData<Boolean>()

    fun getUseCoWalletStaff() {
        request({ mApi.getUseCoWalletStaff(getJsonRequestBody(emptyMap())) }, {
            mUseCoWalletStaffLiveData.value = it.data
        }, { })
    }

    fun getApprovalPoundOrderStaff() {
        request({ mApi.getApprovalPoundOrderStaff(getJsonRequestBody(emptyMap())) }, {
            mApprovalPoundOrderStaffLiveData.value = it.data
        }, { })
    }

    fun getPayFreightStaff() {
        request({ mApi.getPayFreightStaff(getJsonRequestBody(emptyMap())) }, {
            mPayFreightStaffLiveData.value = it.data
        }, { })
    }

    fun getOrderAppointPermission() {
        request({ mApi.getOrderAppointPermission(getJsonRequestBody(emptyMap())) }, {
            // A missing data or list becomes an empty list, so on success observers always get a
            // non-null list they can render.
            mOrderAppointPermission.value = it.data?.list ?: arrayListOf()
        }, { })
    }

    /**
     * [roleIds] is the comma-joined role ids the role dialog hands back.
     */
    fun setOrderAppointPermission(roleIds: String) {
        // The string is sent unchanged as role_id. No role list comes back; observers only learn
        // whether the save worked.
        request({ mApi.setOrderAppointPermission(getJsonRequestBody(mapOf("role_id" to roleIds))) }, {
            setOrderAppointPermissionLiveData.value = true
        }, {
            setOrderAppointPermissionLiveData.value = false
        })
    }

    fun getRemindBeforeDriving() {
        request({ mApi.getRemindBeforeDriving() }, {
            getRemindBeforeDrivingLiveData.value = it.data
        }, { })
    }

    /**
     * [isCheck] 1 turns the reminder on, anything else off.
     */
    fun setRemindBeforeDriving(isCheck: Int?) {
        // isCheck may be null and is put into the map as it is, so how a null goes out is decided
        // by getJsonRequestBody.
        request({ mApi.setRemindBeforeDriving(getJsonRequestBody(mapOf("is_check" to isCheck))) }, {
            setRemindBeforeDrivingLiveData.value = true
        }, {
            setRemindBeforeDrivingLiveData.value = false
        })
    }
}
