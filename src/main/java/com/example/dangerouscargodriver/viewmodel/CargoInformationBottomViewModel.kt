/*
 * Looks up goods information by name and publishes the data part of the reply in
 * mInfoBySgNameLiveDate for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.InfoSgNameMsdsModel
import com.example.dangerouscargodriver.ext.request

class CargoInformationBottomViewModel: BaseViewModel() {

    /**
     * Holds the data field of the latest successful reply. It can become null if that reply
     * carries no data.
     */
    var mInfoBySgNameLiveDate = MutableLiveData<InfoSgNameMsdsModel>()

    /**
     * 根据货品名称获取货品信息
     */
    fun getInfoBySgName(sgName: String?) {
        // The failure lambda is empty, so on error the LiveData keeps its last value. The extra
        // false argument is passed to request only here.
        request(
            { mApi.getInfoBySgName(getJsonRequestBody(mapOf(
                "sg_name" to sgName
            ))) },
            { mInfoBySgNameLiveDate.value = it.data },
            { },
            false
        )
    }

}
