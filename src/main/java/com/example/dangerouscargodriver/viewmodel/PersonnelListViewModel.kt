/*
 * Sends staff-related API requests through request(), each with a map turned into a JSON body, and
 * publishes the results to LiveData. staffList fills staffListLiveData with a filtered staff tree.
 * The three setters all report to the one setUseCoWalletStaffLiveData, so an observer sees only
 * whether the latest call succeeded, not which call it was. Set selectCreate before calling the
 * pound-order or freight setters.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffListTreeModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class PersonnelListViewModel : BaseViewModel() {
    /**
     * When true, setApprovalPoundOrderStaff and setPayFreightStaff send an empty body and ignore
     * their staffIds argument.
     */
    var selectCreate = false
    var staffListLiveData = MutableLiveData<StaffListTreeModel>()
    /**
     * Shared result flag for all three setters: true after a successful call, false after a failed
     * one.
     */
    var setUseCoWalletStaffLiveData = MutableLiveData<Boolean>()

    fun staffList(keyword: String? = null, type: Int, deptId: String? = null) {
        val hashMap = HashMap<String, Any?>()
        hashMap["list_type"] = 2
        // keyword and dept_id are added only when dlcIsNotEmpty passes, so a null or empty filter
        // leaves the key out of the body.
        if (keyword.dlcIsNotEmpty()) {
            hashMap["keyword"] = keyword
        }
        hashMap["capacity"] = 1
        hashMap["is_assistance"] = 2
        if (deptId.dlcIsNotEmpty()) {
            hashMap["dept_id"] = deptId
        }
        request({ mApi.getStaffListTree(getJsonRequestBody(hashMap)) }, { response ->
            staffListLiveData.value = response.data?.apply {
                // The trim runs inside apply before the value is assigned, so observers never see
                // the removed entry. A null or empty staff_list is left as it is. On failure
                // nothing is posted.
                if (type == 1) {
                    // drop the leading entry of the list
                    staff_list?.takeIf { it.isNotEmpty() }?.removeAt(0)
                }
            }
        }, {})
    }

    /**
     * 设置可使用企业钱包的人员
     */
    fun setUseCoWalletStaff(staffIds: String) {
        request({
            mApi.setUseCoWalletStaff(
                getJsonRequestBody(
                    mapOf(
                        "staff_id" to staffIds,
                    )
                )
            )
        }, {
            setUseCoWalletStaffLiveData.value = true
        }, {
            setUseCoWalletStaffLiveData.value = false
        })
    }

    /**
     * 设置磅单审批权限人员
     */
    fun setApprovalPoundOrderStaff(staffIds: String?) {
        request({
            mApi.setApprovalPoundOrderStaff(
                getJsonRequestBody(
                    if (selectCreate) {
                        // With selectCreate set, staffIds is not sent at all.
                        mapOf()
                    } else {
                        mapOf(
                            "staff_id" to staffIds,
                        )
                    }
                )
            )
        }, {
            setUseCoWalletStaffLiveData.value = true
        }, {
            setUseCoWalletStaffLiveData.value = false
        })
    }

    /**
     * 设置运费支付权限人员
     */
    fun setPayFreightStaff(staffIds: String?) {
        request({
            mApi.setPayFreightStaff(
                getJsonRequestBody(
                    if (selectCreate) {
                        mapOf()
                    } else {
                        mapOf(
                            "staff_id" to staffIds,
                        )
                    }
                )
            )
        }, {
            setUseCoWalletStaffLiveData.value = true
        }, {
            setUseCoWalletStaffLiveData.value = false
        })
    }
}
