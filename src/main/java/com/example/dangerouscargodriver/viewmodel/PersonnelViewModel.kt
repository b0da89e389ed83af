/*
 * Builds staff-list and role-list queries and publishes each response's data to its LiveData; a
 * failed request posts nothing. staffList reads the id and id_role fields as filters, so set them
 * before calling it.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.StaffListTreeModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class PersonnelViewModel : BaseViewModel() {

    var staffListLiveData = MutableLiveData<StaffListTreeModel>()
    var roleListLiveData = MutableLiveData<RoleListBean>()
    var id = ""
    var id_role = ""

    fun staffList(keyword: String? = null) {
        val hashMap = HashMap<String, Any?>()
        hashMap["list_type"] = 2
        // This is the default status filter; the whole value is replaced by id when id passes
        // dlcIsNotEmpty.
        hashMap["staff_status"] = "0,3,4"

        if (keyword.dlcIsNotEmpty()) {
            hashMap["keyword"] = keyword
        }
        if (id.dlcIsNotEmpty()) {
            hashMap["staff_status"] = id
        }
        // role_id and is_assistance are never sent together: with id_role set, only role_id is
        // sent; otherwise is_assistance is 2.
        if (id_role.dlcIsNotEmpty()) {
            hashMap["role_id"] = id_role
        } else {
            hashMap["is_assistance"] = 2
        }
        request({ mApi.getStaffListTree(getJsonRequestBody(hashMap)) }, { response ->
            staffListLiveData.value = response.data
        }, {})
    }

    fun getRoleList() {
        request(
            { mApi.getRoleList(getJsonRequestBody(mapOf("withAssistance" to 0))) },
            { response ->
                roleListLiveData.value = response.data
            }, {}
        )
    }

}
