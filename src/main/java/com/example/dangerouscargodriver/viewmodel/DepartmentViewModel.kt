/*
 * Sends department, role and staff queries to mApi and exposes each result through its own
 * LiveData. Every method builds a JSON body with getJsonRequestBody and hands the call to the
 * request helper with a success and an error callback. On success, the response's data is stored
 * in the matching LiveData for observers. The error callbacks are empty, so a failed call leaves
 * the previous value in place.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.DeptGroupStaffModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class DepartmentViewModel:BaseViewModel() {
    var role_id: String? = null
    var roleListLiveData = MutableLiveData<RoleListBean>()
    var deptGroupStaffListLiveData =
            MutableLiveData<DeptGroupStaffModel>()
    var delDeptLiveData = MutableLiveData<Any>()
    var saveDeptLiveData = MutableLiveData<Any>()
    var staffDetailLiveData = MutableLiveData<StaffDetailBean>()

    //获取角色列表
    fun getRoleList() {
        request({
            mApi.getRoleList(
                    getJsonRequestBody(
                            mapOf("withAssistance" to 0)
                    )
            )
        }, {
            // Assigning value rather than posting it requires this callback to run on the main
            // thread.
            roleListLiveData.value = it.data
        }, {

        }, false)
    }

    // 查询用户列表
    fun deptGroupStaffList(keyword: String? = null, roleId: String? = null) {
        val map = hashMapOf<String, Any>()
        // Each filter is added only when dlcIsNotEmpty passes, so a call with neither filter sends
        // an empty map.
        if (keyword.dlcIsNotEmpty()) {
            map["keyword"] = keyword!!
        }
        if (roleId.dlcIsNotEmpty()) {
            map["role_id"] = roleId!!
        }
        request({
            mApi.deptGroupStaffList(getJsonRequestBody(map))
        }, {
            deptGroupStaffListLiveData.value = it.data
        }, {

        })
    }

    // 删除部门接口
    fun delDept(deptId:Int){
        request({
            mApi.delDept(
                getJsonRequestBody(mapOf("dept_id" to deptId))
            )
        },{
            delDeptLiveData.value =it.data
        },{

        })
    }

    // 保存部门接口
    fun saveDept(deptId: Int,deptName:String){
        request({
            mApi.saveDept(
                getJsonRequestBody(mapOf("dept_id" to deptId,"dept_name" to deptName))
            )
        },{
            // Only the response's data is kept, typed as Any, so observers must cast it
            // themselves.
            saveDeptLiveData.value =it.data
        },{

        })
    }

    /**
     * 查询员工详情
     */
    fun staffDetail(staffId: Int?) {
        request({
            val map = hashMapOf<String, Any?>()
            // Unlike the filters in deptGroupStaffList, staff_id is put in the map even when it is
            // null.
            map["staff_id"] = staffId
            mApi.getStaffDetail(getJsonRequestBody(map))
        }, {
            staffDetailLiveData.value = it.data
        }, {

        })
    }
}
