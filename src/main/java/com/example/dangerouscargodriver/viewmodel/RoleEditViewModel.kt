/*
 * Fetches a role's details into mRoleDetailBean and submits role edits, publishing success or
 * failure to editRoleState. The caller sets selectDeptModel before calling editRole when the edit
 * should carry a department.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.RoleDetailModel
import com.example.dangerouscargodriver.ext.request

class RoleEditViewModel : BaseViewModel() {

    var selectDeptModel: DeptModel? = null

    var mRoleDetailBean = MutableLiveData<RoleDetailModel>()

    var editRoleState = MutableLiveData<Boolean>()


    fun getRoleDetail(roleId: Int) {
        // The error handler is empty, so a failed fetch leaves mRoleDetailBean unchanged and
        // observers get no update.
        request({ mApi.getRoleDetail(getJsonRequestBody(mapOf("role_id" to roleId))) }, {
            mRoleDetailBean.value = it.data
        }, {})
    }


    fun editRole(roleId: Int, rolePermission: String) {
        val hashMap= hashMapOf<String,Any>("role_id" to roleId,"role_permission" to rolePermission)
        // dept_id is sent only when a department has been chosen; otherwise the request carries
        // only role_id and role_permission.
        if (selectDeptModel!=null){
            hashMap["dept_id"] = selectDeptModel?.dept_id!!
        }
        request({mApi.editRole(getJsonRequestBody(hashMap))},{
            editRoleState.value = true
        },{
            editRoleState.value = false
        })
    }
}
