/*
 * Saves a department's id, name and staff id string through mApi.saveDept, and signals success by
 * posting true to saveDeptLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class EditDepartmentNameViewModel : BaseViewModel() {

    var saveDeptLiveData = MutableLiveData<Boolean>()

    /**
     * 保存部门名称
     */
    fun saveDept(dept_id:String, dept_name:String,ids:String) {
        // ids is sent under the staff_id key; the empty failure handler leaves saveDeptLiveData
        // unchanged, so observers see only successes.
        request({
            mApi.saveDept(
                mapOf(
                    "dept_id" to dept_id,
                    "dept_name" to dept_name,
                    "staff_id" to ids
                ).getJsonRequestBody()
            )
        }, {
            saveDeptLiveData.value = true
        }, {
        })
    }


}
