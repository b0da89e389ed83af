/*
 * Submits the appointment bean shared through appViewModel and checks a trade channel between two
 * phone numbers, posting each outcome to LiveData. The bean is serialized to JSON inside the
 * request lambda, so it must be filled in first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BarkOrderId
import com.example.dangerouscargodriver.bean.TradeChannelModel
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class AddAppointSgModel(): BaseViewModel() {

    var mAddAppointSgBarkOrderIdLiveDate = MutableLiveData<BarkOrderId>()

    var errorLiveData = MutableLiveData<Any>()

    var tradeChannelModelLiveData = MutableLiveData<Map<Int,TradeChannelModel?>>()


    fun addAppointSg(){
        request(
            {mApi.addAppointSg(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(appViewModel.mAddAppointSgBean)))},
            {
                // A failure posts an empty string, which marks an error but carries no details.
                mAddAppointSgBarkOrderIdLiveDate.value = it.data},{errorLiveData.value =""})
    }

    fun checkTradeChannel(phone1: String, phone2: String, position: Int){
        request({mApi.checkTradeChannel(getJsonRequestBody(mapOf("phone1" to phone1,"phone2" to phone2)))},
            {
                // Keyed by the caller's position: position 2 posts {2 to data}. Each post replaces
                // the previous map rather than merging into it.
                tradeChannelModelLiveData.value = mapOf(position to it.data)
            },{})
    }
}
