/*
 * Each method wraps an mApi call in request, sends staff_id (plus tid when binding) as a JSON
 * body, and reports the outcome only by setting one of the LiveData fields the screen observes.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast

class StaffDetailsViewModel : BaseViewModel() {

    var staffDetailLiveData = MutableLiveData<StaffDetailBean>()
    /**
     * Shared by bindTruck and unBindTruck, so an observer sees true after either and cannot tell
     * which one ran.
     */
    var bindTruckState = MutableLiveData<Boolean>()
    var delStaffState = MutableLiveData<Boolean>()
    var getStaffEditStatusLiveData = MutableLiveData<Boolean>()

    /**
     * staffId may be null and goes into the body as is; the empty last handler leaves
     * staffDetailLiveData untouched on that path.
     */
    fun getStaffDetail(staffId: String?) {
        request(
                { mApi.getStaffDetail(getJsonRequestBody(mapOf("staff_id" to staffId))) },
                { staffDetailLiveData.value = it.data },
                {}
        )
    }

    fun bindTruck(staffId: Int, tid: Int) {

        request(
                { mApi.bindTruck(getJsonRequestBody(mapOf("staff_id" to staffId, "tid" to tid))) },
                { toast("绑定成功");bindTruckState.value = true },
                { bindTruckState.value = false }

        )
    }

    fun unBindTruck(staffId: Int) {
        request(
                { mApi.unBindTruck(getJsonRequestBody(mapOf("staff_id" to staffId))) },
                { toast("解绑成功");bindTruckState.value = true },
                { bindTruckState.value = false }

        )
    }

    fun delStaff(staffId: Int) {
        request(
                { mApi.delStaff(getJsonRequestBody(mapOf("staff_id" to staffId))) },
                { delStaffState.value = true },
                { delStaffState.value = false }

        )
    }

    /**
     * Sets true whenever the success handler runs, without reading the response body.
     */
    fun getStaffEditStatus(staffId: Int) {
        request(
                { mApi.getStaffEditStatus(getJsonRequestBody(mapOf("staff_id" to staffId))) },
                { getStaffEditStatusLiveData.value = true },
                { getStaffEditStatusLiveData.value = false }
        )
    }
}
