/*
 * Handles the department screen's server calls: saveDept posts a department name with a staff id
 * and reports success on saveDeptLiveData, while deptGroupStaffList requests the grouped staff
 * list with default_dept set to 1 and publishes its data to deptGroupStaffListLiveData. The two
 * calls share no state beyond the inherited mApi.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.DeptGroupStaffModel
import com.example.dangerouscargodriver.ext.request

class AddDepartmentViewModel : BaseViewModel() {

    fun saveDept(deptName: String, staffId: String) {
        request({
            mApi.saveDept(
                getJsonRequestBody(
                    mapOf(
                        "dept_name" to deptName,
                        "staff_id" to staffId
                    )
                )
            )
        }, {
            saveDeptLiveData.value = true
        }, {

        })
    }

    /**
     * Only ever set to true after a save succeeds.
     */
    var saveDeptLiveData = MutableLiveData<Boolean>()

    var deptGroupStaffListLiveData = MutableLiveData<DeptGroupStaffModel>()

    fun deptGroupStaffList() {
        request({
            mApi.deptGroupStaffList(
                getJsonRequestBody(
                    mapOf(
                        "default_dept" to 1
                    )
                )
            )
        }, {
            // Each successful fetch replaces the previous list with the response's data.
            deptGroupStaffListLiveData.value = it.data
        }, {

        })
    }
}
