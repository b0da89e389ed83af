/*
 * Wraps four wallet-account lookups and actions. Each is a single request whose JSON body carries
 * one id, and the response's data goes to its own LiveData for the screen to observe. The two
 * status queries share bankCardStatusErrorLiveData, so a failure of either posts only its message,
 * and the observer cannot tell which query failed. The detail and revoke calls pass an empty error
 * handler and post nothing on failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctBankCardStatusModel
import com.example.dangerouscargodriver.bean.AcctStatusModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.ext.request

/**
 * 银行卡审核状态: the opening status of a wallet account, the binding status of a bank card, the card detail
 * (for the upgrade and reset flows) and the cancellation of an opening request.
 */
class BankCardStatusViewModel : BaseViewModel() {

    //账户开户状态
    var acctStatusLiveData = MutableLiveData<AcctStatusModel>()

    //银行卡绑定状态
    var acctBankCardStatusLiveData = MutableLiveData<AcctBankCardStatusModel>()

    //银行卡详情
    var mBankCardDetailLiveData = MutableLiveData<BankCardDetailModel>()

    //状态查询失败
    var bankCardStatusErrorLiveData = MutableLiveData<String?>()

    //取消开户
    var acctRevokeLiveData = MutableLiveData<Any?>()

    fun acctStatus(user_account_no: String?) {
        request({
            mApi.acctStatus(getJsonRequestBody(mapOf("user_account_no" to user_account_no)))
        }, {
            acctStatusLiveData.value = it.data
        }, {
            bankCardStatusErrorLiveData.value = it.message
        })
    }

    /**
     * This query is keyed by the card id, not the account number, so it does not depend on
     * acctStatus having run.
     */
    fun acctBankCardStatus(bank_card_id: String?) {
        request({
            mApi.acctBankCardStatus(getJsonRequestBody(mapOf("bank_card_id" to bank_card_id)))
        }, {
            acctBankCardStatusLiveData.value = it.data
        }, {
            bankCardStatusErrorLiveData.value = it.message
        })
    }

    fun bankCardDetail(id: Any?) {
        request({
            mApi.bankCardDetail(getJsonRequestBody(mapOf("id" to id)))
        }, {
            mBankCardDetailLiveData.value = it.data
        }, {})
    }

    /**
     * Whatever data the revoke answer carries is posted, even null, so any update of
     * acctRevokeLiveData follows a successful call.
     */
    fun acctRevoke(user_account_no: String?) {
        request({
            mApi.acctRevoke(getJsonRequestBody(mapOf("user_account_no" to user_account_no)))
        }, {
            acctRevokeLiveData.value = it.data
        }, {})
    }
}
