package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.ext.request

/**
 * 收银台: the bound cards of a wallet account that a top-up can be paid from.
 */
class CashierDeskViewModel : BaseViewModel() {

    var acctBankCardListLiveData = MutableLiveData<ArrayList<AcctBankCardModel>>()

    fun acctBankCardList(user_account_no: String?) {
        request({
            mApi.acctBankCardList(
                getJsonRequestBody(mapOf("user_account_no" to user_account_no, "bank_card_status" to 3))
            )
        }, {
            acctBankCardListLiveData.value = it.data?.list
        }, {})
    }
}
