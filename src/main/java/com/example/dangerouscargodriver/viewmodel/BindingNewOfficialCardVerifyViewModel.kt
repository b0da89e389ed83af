/*
 * Reads the account's status, then checks the amount the user enters against the card's binding
 * record, and posts only the bind_status field of the check's answer.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctStatusModel
import com.example.dangerouscargodriver.ext.request

/**
 * 对公账户打款验证: the account's linked card number, and the check of the amount the bank transferred to it.
 */
class BindingNewOfficialCardVerifyViewModel : BaseViewModel() {

    var acctStatusLiveData = MutableLiveData<AcctStatusModel>()

    //验证后的绑定状态 (3 已绑定)
    var checkStatusLiveDate = MutableLiveData<Any?>()

    fun acctStatus(user_account_no: String?) {
        request({
            mApi.acctStatus(getJsonRequestBody(mapOf("user_account_no" to user_account_no)))
        }, {
            acctStatusLiveData.value = it.data
        }, {})
    }

    fun checkBindCoBankCardPay(id: String?, amount: String) {
        request({
            mApi.checkBindCoBankCardPay(getJsonRequestBody(mapOf("id" to id, "amount" to amount)))
        }, {
            // Only bind_status is kept. If data is null or lacks that key, the LiveData gets null.
            checkStatusLiveDate.value = it.data?.get("bind_status")
        }, {})
    }
}
