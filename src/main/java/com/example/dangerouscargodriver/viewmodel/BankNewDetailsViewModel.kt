/*
 * Wraps bank card server calls in a view model: the unbind check, fetching SMS codes, unbinding
 * with a code, password-free verification, loading card details and sorting. Each method builds a
 * JSON body from a small map through getJsonRequestBody, runs the mApi call inside request, and
 * stores what comes back in its own LiveData for the screen to observe. The methods share no state
 * besides these LiveData fields. In every method except sortBankAccount, the third lambda passed
 * to request is empty, so a failed call leaves its LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.VerifyFreeInfo
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.ResultResponse

class BankNewDetailsViewModel : BaseViewModel() {

    var acctCancelVerifyLiveData = MutableLiveData<ResultResponse<Any>>()
    var cancelBankAccountLiveData = MutableLiveData<ResultResponse<Any>>()
    var getRkPayMsgAcctCancelLiveData = MutableLiveData<ResultResponse<VerifyFreeInfo>>()
    var verifyFreeLiveData = MutableLiveData<ResultResponse<Any>>()
    /**
     * Holds only the nullable data payload, whereas getRkPayMsgAcctCancelLiveData holds the whole
     * response for the same kind of SMS request.
     */
    var payMsgVerifyFreeLiveData = MutableLiveData<VerifyFreeInfo?>()
    /**
     * Receives only the response's data, not the ResultResponse wrapper used by the first four
     * fields.
     */
    var mBankCardDetailModelLiveData = MutableLiveData<BankCardDetailModel>()
    /**
     * Set on both paths, so an observer learns of success (true) and of failure (false).
     */
    var sortBankAccountLiveData = MutableLiveData<Boolean>()

    /**
     * 解绑银行卡校验
     */
    fun acctCancelVerify(id: Int) {
        request({
            mApi.acctCancelVerify(
                getJsonRequestBody(
                    mapOf(
                        "id" to id
                    )
                )
            )
        }, { acctCancelVerifyLiveData.value = it }, { })
    }

    /**
     * 解绑银行卡 (验证发送的短信)
     */
    fun cancelBankAccount(id: Int, code: String) {
        request({
            mApi.cancelBankAccount(
                getJsonRequestBody(
                    mapOf(
                        "id" to id,
                        "code" to code
                    )
                )
            )
        }, { cancelBankAccountLiveData.value = it }, { })
    }

    /**
     * 获取短信
     */
    fun getRkPayMsgAcctCancel(id: Int) {
        request({
            mApi.getRkPayMsgAcctCancel(
                getJsonRequestBody(
                    mapOf(
                        "id" to id
                    )
                )
            )
        }, { getRkPayMsgAcctCancelLiveData.value = it }, { })
    }

    /**
     * 获取验证码
     */
    fun getRkPayMsgVerifyFree(id: Int) {
        request({
            mApi.getRkPayMsgVerifyFree(
                getJsonRequestBody(
                    mapOf(
                        "id" to id
                    )
                )
            )
        }, {
            // The toast is shown before the data is stored, so it appears even when it.data is
            // null.
            toast("验证码获取成功！")
            payMsgVerifyFreeLiveData.value = it.data
        }, { })
    }

    /**
     * 免密验证
     */
    fun verifyFree(id: Int, code: String) {
        request({
            mApi.verifyFree(
                getJsonRequestBody(
                    mapOf(
                        "id" to id, "code" to code
                    )
                )
            )
        }, { verifyFreeLiveData.value = it }, { })
    }

    /**
     * 获取银行卡详情
     */
    fun bankCardDetail(id: Any?) {
        // id is Any?, so a null id is placed in the body map as is.
        request({
            mApi.bankCardDetail(
                getJsonRequestBody(
                    mapOf(
                        "id" to id
                    )
                )
            )
        }, { mBankCardDetailModelLiveData.value = it.data }, { })
    }

    /**
     * 银行卡排序
     */
    fun sortBankAccount(id: Any?) {
        request({
            // The body always sends position 2, and the id goes under the key "sort", not "id".
            mApi.sortBankAccount(
                getJsonRequestBody(
                    mapOf(
                        "position" to 2, "sort" to id
                    )
                )
            )
        }, {
            sortBankAccountLiveData.value = true
        }, {
            sortBankAccountLiveData.value = false
        })
    }

}
