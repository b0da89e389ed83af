/*
 * Backs a department details screen by loading the department's staff tree and role list into
 * LiveData, and by saving or deleting the department through mApi. saveDept reads
 * staffListLiveData, so staffList should fill it first if current members are to be kept, and a
 * successful save reloads that list.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffListTreeModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class DepartmentDetailsViewModel:BaseViewModel() {
    var delDeptLiveData = MutableLiveData<Boolean>()
    var staffListLiveData = MutableLiveData<StaffListTreeModel>()
    var id = ""
    var id_role = ""
    var roleListLiveData = MutableLiveData<RoleListBean>()
    /**
     * Sends staff_id as one comma-joined string, with the given ids first and then every staff_id
     * under each loaded role; ids 5,6 with loaded 7 gives "5,6,7".
     */
    fun saveDept(deptId:String?,deptName:String?,ids:ArrayList<Staff>){
        // Staff already listed in the department are kept alongside the given ones
        val sb  = StringBuilder()
        staffListLiveData.value?.staff_list?.forEach {
           it.role_staff_list?.forEach {
               // The comma goes in only once sb holds an id, so the string starts without a
               // separator.
               if(dlcIsNotEmpty(sb.toString())){
                   sb.append(",")
               }
              sb.append(it.staff_id)
           }

        }
        val staffIds = ids.map { it.staff_id }.joinToString(",")
        val staffId = staffIds + if(dlcIsNotEmpty(sb.toString())){
            ",$sb"
        }else{
            ""
        }
        val map = mutableMapOf<String,Any?>()
        map["dept_id"] = deptId
        map["dept_name"] = deptName
        map["staff_id"] = staffId
        // Reloading refreshes staffListLiveData, so the next save merges the new membership.
        request({ mApi.saveDept(getJsonRequestBody(map)) }, {
            staffList(deptId)
        }, { })
    }
    /**
     * Observers hear both outcomes: true on success and false on failure.
     */
    fun delDept(dept_id:Int?){
        val map = mutableMapOf<String,Any?>()
        map["dept_id"] = dept_id
        request({ mApi.delDept(getJsonRequestBody(map)) }, {
            delDeptLiveData.value = true
        }, {
            delDeptLiveData.value = false
        })
    }
    fun staffList(deptId:String?,keyword:String? = null){
        val map = HashMap<String,Any?>()
        map["dept_id"] = deptId
        map["list_type"] = 2
        // Default status filter, replaced wholesale by id whenever dlcIsNotEmpty accepts it.
        map["staff_status"] = "0,3,4"
        if(dlcIsNotEmpty(keyword)){
            map["keyword"] = keyword
        }
        if(dlcIsNotEmpty(id)){
            map["staff_status"] = id
        }
        // Only one of role_id and is_assistance is ever sent.
        if(dlcIsNotEmpty(id_role)){
            map["role_id"] = id_role
        }else{
            map["is_assistance"] = 2
        }
        request({ mApi.getStaffListTree(getJsonRequestBody(map)) }, {
            staffListLiveData.value = it.data
        }, { })
    }
    fun getRoleList() {
        val map = mutableMapOf<String,Any?>()
        map.put("withAssistance",0)
        request({mApi.getRoleList(getJsonRequestBody(map))},{
            roleListLiveData.value = it.data
        }, { })
    }


}
