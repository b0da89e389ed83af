/*
 * Loads the paged department list into deptListLiveData and saves a department, signalling through
 * saveDeptLiveData; failures leave both LiveData untouched.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class DepartmentManagementViewModel: BaseViewModel() {
    var deptListLiveData = MutableLiveData<BasePagination<DeptModel>>()
    var saveDeptLiveData = MutableLiveData<Boolean>()
    fun deptList(){
        // The empty map still goes out as a JSON body, so no filters are sent.
        val map = mutableMapOf<String,Any?>()
        request(
            { mApi.deptList(getJsonRequestBody(map)) },
            { deptListLiveData.value = it.data },
            { }
        )
    }
    /**
     * staff_id goes out exactly as passed, with no merging of existing members.
     */
    fun saveDept(dept_id:String,dept_name:String,staff_id:String){
        val map = mutableMapOf<String,Any?>()
        map["dept_id"] = dept_id
        map["dept_name"] = dept_name
        map["staff_id"] = staff_id
        request({ mApi.saveDept(getJsonRequestBody(map)) }, {
            // Only true is ever posted, so observers hear nothing on failure.
            saveDeptLiveData.value = true
        }, { })
    }
}
