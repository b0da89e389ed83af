/*
 * Loads one client's detail into a LiveData and can delete that same client. The delete reads the
 * id from the loaded detail, so a getClientDetail call must succeed first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ClientDetailMode
import com.example.dangerouscargodriver.ext.request

/**功能：客户详情
 */
class CustomerDetailsViewModel : BaseViewModel(){

    var getClientDetailLiveData = MutableLiveData<ClientDetailMode>()
    var delClientLiveData = MutableLiveData<Boolean>()


    fun getClientDetail(client_id:Int){
        request({ mApi.getClientDetail(getJsonRequestBody(
            mapOf(
                "client_id" to client_id
            )
        ))},{
            getClientDetailLiveData.value = it.data
        },{ })
    }

    fun delClient(){
        request({ mApi.delClient(getJsonRequestBody(
            mapOf(
                "client_id" to getClientDetailLiveData.value?.client_id
            )
        ))},{
            // Only a successful delete sets this flag, and nothing here resets it to false.
            delClientLiveData.value = true
        },{ })
    }

}
