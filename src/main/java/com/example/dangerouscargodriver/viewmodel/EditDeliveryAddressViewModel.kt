/*
 * Saves a mall delivery address and fetches one address by its id. Each call posts its JSON body
 * through mApi and puts the response's data into its own LiveData. The two calls share no state
 * and can run in any order.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.MallAddressModel
import com.example.dangerouscargodriver.ext.request

class EditDeliveryAddressViewModel:BaseViewModel() {

    var vMallDeliverySaveLiveData = MutableLiveData<Any>()

    var vMallDeliveryDetailLiveData = MutableLiveData<MallAddressModel>()

    fun vMallDeliverySave(name:String?,phone:String?,regionId:String?,address:String?,isDefault:Int){
        // All five keys are always put into the body, even when their values are null. No address
        // id is included in the saved fields.
        val param = hashMapOf<String, Any?>()
        param["v_mall_delivery_name"] = name
        param["v_mall_delivery_phone"] = phone
        param["v_mall_delivery_region_id"] = regionId
        param["v_mall_delivery_address"] = address
        param["is_default"] = isDefault
        request({ mApi.vMallDeliverySave(getJsonRequestBody(param)) }, {
            vMallDeliverySaveLiveData.value = it.data
        },{ })
    }

    fun vMallDeliveryDetail(addressId:Int){
        val param = mapOf("v_mall_delivery_address_id" to addressId)
        request({ mApi.vMallDeliveryDetail(getJsonRequestBody(param)) }, {
            vMallDeliveryDetailLiveData.value = it.data
        },{ })
    }
}
