/*
 * Holds the state behind editing a department: saveDept, deptDetail and delDept each send a JSON
 * body through request and publish to their own LiveData. saveDept also reads selectStaff for the
 * staff list. Save and delete post false on failure; detail posts only on success.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.ext.request

/**
 * 部门相关数据
 */
class EditDepartmentViewModel: BaseViewModel() {

    /**
     * Read only by saveDept: null leaves staff_id out entirely, while an empty list sends an empty
     * staff_id string.
     */
    var selectStaff: ArrayList<Staff>? = null

    var saveDeptLiveData = MutableLiveData<Boolean>()

    var deptDetailLiveData = MutableLiveData<DeptModel>()

    /**
     * 保存
     */
    fun saveDept(dept_name: String, dept_id: Int? = null) {
        val params = HashMap<String, Any>()
        params["dept_name"] = dept_name
        // Null and 0 are treated alike: in both cases dept_id is left out of the body.
        if (dept_id != null && dept_id != 0) {
            params["dept_id"] = dept_id
        }
        if (selectStaff != null) {
            val ids = StringBuilder()
            selectStaff?.forEach {
                // Builds a comma-separated list; for example, staff ids 3 and 7 become "3,7" with
                // no trailing comma.
                if (ids.isNotEmpty()) ids.append(",")
                ids.append(it.staff_id)
            }
            params["staff_id"] = ids.toString()
        }

        request({
            mApi.saveDept(
                params.getJsonRequestBody()
            )
        }, {
            saveDeptLiveData.value = true
        }, {
            saveDeptLiveData.value = false
        })
    }

    /**
     * 部门详情
     */
    fun deptDetail(dept_id: Int?) {
        request({
            mApi.deptDetail(
                mapOf(
                    "dept_id" to dept_id
                ).getJsonRequestBody()
            )
        }, {
            deptDetailLiveData.value = it.data

        }, {
        })
    }

    var delDeptLiveData = MutableLiveData<Boolean>()
    /**
     * 删除部门
     */
    fun delDept(dept_id: Int?) {
        request({
            mApi.delDept(
                mapOf(
                    "dept_id" to dept_id
                ).getJsonRequestBody()
            )
        }, {
            delDeptLiveData.value = true
        }, {
            delDeptLiveData.value = false
        })
    }
}
