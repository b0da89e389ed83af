/*
 * Saves the fleet's area, address and description in one request. areaId is read only when
 * editTruckTeam runs, so set it first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

class EditMotorcadeDialogViewModel : BaseViewModel() {

    /** Area of the fleet as "province,city,town" ids. */
    var areaId: String? = null

    var editTruckTeamLiveData = MutableLiveData<Any>()

    /**
     * 编辑车队信息：所在地区、详细地址和车队简介
     */
    fun editTruckTeam(address: String, teamDesc: String) {
        request({
            mApi.editTruckTeam(
                getJsonRequestBody(mapOf("area_id" to areaId, "address" to address, "team_desc" to teamDesc))
            )
        }, {
            // A null answer is posted as an empty string, so observers still fire on success.
            editTruckTeamLiveData.value = it.data ?: ""
        }, { })
    }
}
