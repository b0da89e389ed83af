/*
 * Searches clients, optionally filtered by company name, and posts the resulting list to a
 * LiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.ext.request
import java.util.ArrayList

/**功能：客户列表
 */
class CustomerListViewModel : BaseViewModel(){

    var mClientListLiveData = MutableLiveData<ArrayList<ShippersModel>?>()

    /**
     * client_type is always 2, and a null keyword still goes into the map as a null value.
     */
    fun getClientList(keyword:String? = null){
        request({ mApi.getClientList(getJsonRequestBody(
            mapOf(
                "client_type" to 2,
                "client_co_name" to  keyword
            )
        ))},{
            // Posts null when either the data or its list is missing.
            mClientListLiveData.value = it.data?.list
        },{ })
    }

}
