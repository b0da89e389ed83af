/*
 * Backs a cipher keyboard screen by sending payment requests through the base request helper and
 * publishing the results as LiveData. lianLianPayRandom fetches a random-key model, and three
 * acctTradeMsg overloads submit a trade request, each building its JSON body in a different way.
 * Each call passes a success callback and a failure callback. Successes land in
 * mLianLianPayRandomLiveData or acctTradeMsgLiveData. Failures are sorted into the password-error
 * or over-limit LiveData, which carry the server message.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctTradeMsgModel
import com.example.dangerouscargodriver.bean.LianLianPayRandomModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CipherKeyboardViewModel : BaseViewModel() {

    var mLianLianPayRandomLiveData: MutableLiveData<LianLianPayRandomModel> = MutableLiveData()

    var acctTradeMsgLiveData: MutableLiveData<AcctTradeMsgModel> = MutableLiveData()

    /**
     * Holds the failure message when the trade response reports a password error; it is set only
     * by the acctTradeMsg failure callbacks.
     */
    var isPasswordErrorLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the failure message when the trade response reports an over-limit error, and only when
     * the password-error check did not match first.
     */
    var isErrorOverLimitLiveData: MutableLiveData<String> = MutableLiveData()

    fun lianLianPayRandom(user_account_no: String?) {
        // The failure callback is empty, so a failed random-key request leaves every LiveData
        // unchanged.
        request(
            { mApi.lianLianPayRandom(getJsonRequestBody(mapOf("user_id" to user_account_no))) },
            {
                mLianLianPayRandomLiveData.value = it.data
            },
            {
            })
    }

    fun acctTradeMsg(
        type: Int?,
        amount: String?,
        user_account_no: String?,
        bank_card_id: Int?,
        random_key: String?,
        password: String?,
        order_id: String?,
        payee_user_account_on: String?
    ) {
        // Only arguments that pass dlcIsNotEmpty become keys, so an empty amount or a null
        // order_id is left out of the body entirely.
        val params: HashMap<String, Any?> = HashMap()
        if (type.dlcIsNotEmpty()) {
            params["type"] = type
        }
        if (amount.dlcIsNotEmpty()) {
            params["amount"] = amount
        }
        if (user_account_no.dlcIsNotEmpty()) {
            params["user_account_no"] = user_account_no
        }
        if (bank_card_id.dlcIsNotEmpty()) {
            params["bank_card_id"] = bank_card_id
        }
        if (random_key.dlcIsNotEmpty()) {
            params["random_key"] = random_key
        }
        if (password.dlcIsNotEmpty()) {
            params["password"] = password
        }
        if (order_id.dlcIsNotEmpty()) {
            params["order_id"] = order_id
        }
        if (payee_user_account_on.dlcIsNotEmpty()) {
            // The parameter payee_user_account_on is sent under the key payee_user_account_no.
            params["payee_user_account_no"] = payee_user_account_on
        }
        request(
            { mApi.acctTradeMsg(getJsonRequestBody(params)) },
            {
                acctTradeMsgLiveData.value = it.data
            },
            {
                // Checks run in order. A response matching both checks only updates
                // isPasswordErrorLiveData, and one matching neither updates nothing.
                if (it.isPasswordError()) {
                    isPasswordErrorLiveData.value = it.message
                } else if (it.isErrorOverLimit()) {
                    isErrorOverLimitLiveData.value = it.message
                }
            })
    }

    fun acctTradeMsg(
        type: Int?,
        approvalId: Int?,
        payeeUserAccountNo: String?,
        amount: String?,
        randomKey: String?,
        password: String?,
        userAccountNo: String?
    ) {
        request(
            {
                // This overload does no emptiness filtering, so all seven keys reach
                // getJsonRequestBody whatever their values, nulls included.
                mApi.acctTradeMsg(
                    getJsonRequestBody(
                        mapOf(
                            "type" to type,
                            "approval_id" to approvalId,
                            "payee_user_account_no" to payeeUserAccountNo,
                            "amount" to amount,
                            "random_key" to randomKey,
                            "password" to password,
                            "user_account_no" to userAccountNo
                        )
                    )
                )
            },
            {
                acctTradeMsgLiveData.value = it.data
            },
            {
                if (it.isPasswordError()) {
                    isPasswordErrorLiveData.value = it.message
                } else if (it.isErrorOverLimit()) {
                    isErrorOverLimitLiveData.value = it.message
                }
            })
    }

    fun acctTradeMsg(
        type: Int?,
        user_account_no: String?,
        amount: String?,
        random_key: String?,
        password: String?
    ) {
        val map = HashMap<String, Any?>()
        map["type"] = type
        map["user_account_no"] = user_account_no
        map["amount"] = amount
        map["random_key"] = random_key
        map["password"] = password
        // merge the shared payment dialog data, then drop every empty value
        map.putAll(eventViewModel.paymentOnlineDialogData)
        map.values.removeIf { it.dlcIsEmpty() }
        request(
            { mApi.acctTradeMsg(getJsonRequestBody(map)) },
            {
                acctTradeMsgLiveData.value = it.data
            },
            {
                if (it.isPasswordError()) {
                    isPasswordErrorLiveData.value = it.message
                } else if (it.isErrorOverLimit()) {
                    isErrorOverLimitLiveData.value = it.message
                }
            }
        )
    }

}
