/*
 * Fetches, for one user account number, its bank cards and the account's detail record. Each call
 * pushes its result into its own LiveData. The two requests do not depend on each other and can be
 * issued in either order.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse

class WithdrawDepositViewModel:BaseViewModel() {
    /**
     * Receives only the list from the paginated response, or null when data is absent; page
     * metadata is not kept.
     */
    var acctBankCardListLiveData = MutableLiveData<ArrayList<AcctBankCardModel>>()

    fun acctBankCardList(user_account_no: String?){
        request(
            block = {
                val requestMap = mapOf<String, Any?>(
                    "user_account_no" to user_account_no,
                    "bank_card_status" to 3
                )
                mApi.acctBankCardList(requestMap.getJsonRequestBody())
            },
            success = { response: ResultResponse<BasePagination<AcctBankCardModel>> ->
                acctBankCardListLiveData.value = response.data?.list

            },
            error = { },
        )
    }

    /**
     * Typed nullable so that response.data can be stored directly, including when it is null.
     */
    var acctDetailLiveData = MutableLiveData<AcctListModel?>()

    fun acctDetail(userAccountNo:String?){
        request(
            block = {
                val requestMap = mapOf<String, Any?>(
                    "user_account_no" to userAccountNo
                )
                mApi.acctDetail(requestMap.getJsonRequestBody())
            },
            success = { response: ResultResponse<AcctListModel> ->
                acctDetailLiveData.value = response.data
            },
            error = { }
        )

    }

}
