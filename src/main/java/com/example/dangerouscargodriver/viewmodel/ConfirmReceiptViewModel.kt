/*
 * Sends two order requests through the shared request helper and publishes their results as
 * LiveData. Each method builds a JSON body from a map with getJsonRequestBody and calls mApi.
 * getRkPayMsgOrderConfirm posts the returned model only on success, so a failure gives observers
 * no signal. updateOrderStatus posts true or false, so observers hear about either outcome.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RkPayMsgOrderModel
import com.example.dangerouscargodriver.ext.request
import java.text.NumberFormat
import java.util.Locale

class ConfirmReceiptViewModel : BaseViewModel() {
    var mRkPayMsgOrderModel = MutableLiveData<RkPayMsgOrderModel>()
    var updateOrderStatusLiveData = MutableLiveData<Boolean>()

    fun getRkPayMsgOrderConfirm(bankAccountId: String, amount: Float)
    {


        request({
            // US-locale formatter with grouping off, so 12345.5 is sent as "12345.5" rather
            // than "12,345.5"; at most three fraction digits are kept.
            val instance = NumberFormat.getInstance(Locale.US)
            instance.isGroupingUsed = false
            getJsonRequestBody(mapOf(
                    "id" to bankAccountId,
                    "amount" to instance.format(amount)
            )).let {
                mApi.getRkPayMsgOrderConfirm(it)
            }

        },{
            // Only the success callback writes here, so after a failed request the LiveData keeps
            // its last value.
            mRkPayMsgOrderModel.value = it.data
        },{
        }
           )

    }

    fun updateOrderStatus(orderId:Int,currentUserType:Int,type:Int,
                          code: String? = null,bankAccountId: String?)
    {
        val map = HashMap<String,Any?>()
        map["order_id"] = orderId
        map["current_user_type"] = currentUserType
        map["type"] = type
        // bank_account_id is always put in the map, even when it is null, unlike code below.
        map["bank_account_id"] = bankAccountId
        // Both null and "" leave the code key out of the request.
        if(!code.isNullOrEmpty())
        {
            map["code"] = code
        }

        request({
            getJsonRequestBody(map).let {
                mApi.updateOrderStatus(it)
            }

        },{
            updateOrderStatusLiveData.value = true
        },{
            updateOrderStatusLiveData.value = false
        }
        )
    }
}
