/*
 * Requests the attribute list with fixed filters sg_class 2 and truck_class 1 and posts the
 * returned data to sgClassLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.ext.request

class VehicleInformationViewModel : BaseViewModel() {
    //属性列表
    var sgClassLiveData = MutableLiveData<AttrBean>()

    /**
     * The error handler is empty, so a failure keeps the last posted value.
     */
    fun attrList() {
        request(
            block = {
                mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to 2, "truck_class" to 1)))
            },
            success = {
                sgClassLiveData.value = it.data

            },
            error = {
            }
        )
    }

}
