/*
 * Fetches bank-card data through mApi with the shared request helper and publishes each successful
 * result into a MutableLiveData field for observers. Each method builds its body with
 * getJsonRequestBody, sends one call and writes its LiveData only in the success callback; every
 * error callback is empty, so on failure the fields keep their old values. Loading the card list
 * also sends the resulting order back through sortBankAccount. Unbinding takes two calls in order:
 * getRkPayMsgVerifyFree sends the code, then verifyFree submits it with the same id.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BalanceModel
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.RecAndPayModel
import com.example.dangerouscargodriver.bean.VerifyFreeInfo
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Every LiveData is a public var, so a caller can replace an instance that observers are already
 * attached to.
 */
class BankNewAccountViewModel : BaseViewModel() {
    /**
     * 获取我的银行卡列表
     */
    var bankAccountListLiveData = MutableLiveData<BasePagination<BankAccountModel>>()

    /**
     * 我的常用银行卡列表
     */
    var bankAccountListMovability = MutableLiveData<List<BankAccountModel>>()

    /**
     * 我的其他银行卡列表
     */
    var bankAccountListImmobility = MutableLiveData<List<BankAccountModel>>()

    /**
     * 查询是否可以提现&充值
     */
    var mRecAndPayModelLiveData = MutableLiveData<RecAndPayModel>()

    /**
     * 查询银行卡详情
     */
    var mBankCardDetailModelLiveData = MutableLiveData<BankCardDetailModel>()

    /**
     * F5解绑银行卡获取验证码
     */
    var payMsgVerifyFreeLiveData = MutableLiveData<VerifyFreeInfo>()

    /**
     * F5解绑银行卡
     */
    var verifyFreeLiveData = MutableLiveData<ResultResponse<Any>>()

    /**
     * 获取用户银行卡可使用余额
     */
    var mBalanceModelLiveData = MutableLiveData<BalanceModel>()

    /**
     * 查看银行卡详情 用于提现
     */
    var bankCardDetailWithdrawLiveData = MutableLiveData<BankCardDetailModel>()

    /**
     * 查看银行卡详情 用于充值
     */
    var bankCardDetailTopUpLiveData = MutableLiveData<BankCardDetailModel>()


    /**
     * 我的银行卡列表
     */
    fun getBankAccountList() {
        request({
            mApi.getBankAccount(getJsonRequestBody(mapOf("list_type" to 1)))
        }, {
            // The two filters split the list on bind_status == 3, so each card lands in exactly
            // one group. A null list makes both groups null rather than empty.
            bankAccountListMovability.value = it.data?.list?.filter { c -> c.bind_status == 3 }
            bankAccountListImmobility.value = it.data?.list?.filter { c -> c.bind_status != 3 }
            bankAccountListLiveData.value = it.data

            // 按常用卡在前、其他卡在后的顺序提交银行卡排序
            val idsArr = arrayListOf<BankAccountModel>()
            // 常用卡
            bankAccountListMovability.value?.let { idsArr.addAll(it) }
            // 其他卡
            bankAccountListImmobility.value?.let { idsArr.addAll(it) }
            // Movable ids come first, then the rest. For example, cards 5 (status 3), 7 (status 1)
            // and 9 (status 3) give "5,9,7".
            val sort = idsArr.map { it.id }.joinToString(",")
            // With no cards, joinToString yields an empty string, and this check decides whether a
            // sort request is sent at all.
            if (sort.dlcIsNotEmpty()) {
                sortBankAccount(sort)
            }
        }, { })
    }

    /**
     * 提交银行卡排序
     * @param sort 以逗号分隔的银行卡id
     */
    fun sortBankAccount(sort: String) {
        request({
            // The ordering request passes false as the helper's fourth argument, unlike the other
            // calls. Its success and error callbacks are empty, so nothing observes the outcome.
            mApi.sortBankAccount(getJsonRequestBody(mapOf("position" to 1, "sort" to sort)))
        }, { }, { }, false)
    }

    /**
     * 查询是否可以提现&充值
     */
    fun getRecAndPay() {
        request({
            mApi.getRecAndPay(getJsonRequestBody(mapOf("type" to 1)))
        }, {
            mRecAndPayModelLiveData.value = it.data
        }, { })
    }

    /**
     * 查询银行卡详情
     * @param id 卡号标识
     */
    fun bankCardDetail(id: Any?) {
        request({
            mApi.bankCardDetail(getJsonRequestBody(mapOf("id" to id)))
        }, {
            mBankCardDetailModelLiveData.value = it.data
        }, { })
    }

    /**
     * F5解绑银行卡获取验证码
     * @param id 卡号标识
     */
    fun getRkPayMsgVerifyFree(id: Int) {
        request({
            mApi.getRkPayMsgVerifyFree(getJsonRequestBody(mapOf("id" to id)))
        }, {
            toast("验证码获取成功！")
            payMsgVerifyFreeLiveData.value = it.data
        }, { })
    }

    /**
     * F5解绑银行卡
     * @param id 卡号标识
     * @param code 短信验证码
     */
    fun verifyFree(id: Int, code: String) {
        request({
            mApi.verifyFree(getJsonRequestBody(mapOf("id" to id, "code" to code)))
        }, {
            // Stores the whole response rather than it.data, so observers can inspect the response
            // wrapper itself.
            verifyFreeLiveData.value = it
        }, { })
    }

    /**
     * 获取用户银行卡可使用余额
     */
    fun getUserBalance() {
        request({
            mApi.getUserBalance()
        }, {
            mBalanceModelLiveData.value = it.data
        }, { })
    }

    /**
     * 查看银行卡详情
     * @param id 卡号标识
     * @param type true 充值，false 提现
     */
    fun bankCardDetailTopUp(id: Any?, type: Boolean) {
        request({
            // This uses the same endpoint as bankCardDetail, but the result is routed by type into
            // the top-up or withdraw LiveData instead.
            mApi.bankCardDetail(getJsonRequestBody(mapOf("id" to id)))
        }, {
            val body = it.data
            val cardId = body?.id
            // A null body also reaches this branch, because the null p5_status is not 3, so the
            // user sees the toast.
            if (body?.p5_status != 3) {
                toast(
                    if (type) "请在我的-钱包界面点击充值按钮，成功添加银行卡后再进行充值"
                    else "请在我的-钱包界面点击提现按钮，成功添加银行卡后再进行提现"
                )
            } else {
                if (cardId == null) {
                    // Returns from the success lambda only, which leaves both top-up and withdraw
                    // LiveData untouched.
                    return@request
                }
                if (type) bankCardDetailTopUpLiveData.value = body else bankCardDetailWithdrawLiveData.value = body
            }
        }, { })
    }
}
