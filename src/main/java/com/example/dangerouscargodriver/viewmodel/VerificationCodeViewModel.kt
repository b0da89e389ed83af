/*
 * Wraps payment and approval endpoints that are confirmed with a verification code. Each method
 * builds a JSON body from its arguments, using getJsonRequestBody or Gson for addAppointSg. It
 * then passes the mApi call to request and publishes the outcome on a LiveData field that the
 * screen observes. Methods with a non-empty third lambda post false there, so their observers see
 * both outcomes, while the rest post only from the second lambda. Two methods touch shared state
 * outside this class: addAppointSg reads and resets appViewModel.mAddAppointSgBean, and
 * approvalHandle fires eventViewModel.refreshExamineDetailsEvent.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctTradeMsgModel
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.BarkOrderId
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 验证码
 */
class VerificationCodeViewModel : BaseViewModel() {
    /**
     * Holds the response data of acctTradeMsg and is assigned nowhere else; nothing is posted when
     * the third lambda runs.
     */
    var acctTradeMsgLiveData = MutableLiveData<AcctTradeMsgModel>()

    /**
     * Set to true after either acctRecharge or acctWithdraw succeeds, so a single observer
     * receives both flows.
     */
    var acctRechargeLiveData = MutableLiveData<Boolean>()
    var addAppointSg = MutableLiveData<BarkOrderId>()
    var updateOrderStatus = MutableLiveData<Boolean>()
    var mApprovalBatchHandleLiveData = MutableLiveData<Boolean>()
    var approvalHandleState = MutableLiveData<Boolean>()
    var mOrderBatchPayLiveData = MutableLiveData<Boolean>()
    var vMallPayWalletLiveData = MutableLiveData<MallPayWalletModel>()


    /**
     * 获取认证流水信息
     */
    fun acctTradeMsg(params: Map<String, Any?>) {
        // The params map is sent exactly as the caller built it, including any keys whose values
        // are null.
        request(
            { mApi.acctTradeMsg(getJsonRequestBody(params)) },
            {
                acctTradeMsgLiveData.value = it.data
            },
            { }
        )
    }

    fun acctRecharge(
        txn_seqno: String?,
        user_account_no: String?,
        amount: String?,
        token: String?,
        verify_code: String?,
        bankCardId: Int?
    ) {
        request(
            {
                // The map key is bank_card_id although the parameter is bankCardId; null arguments
                // are still put into the map rather than left out.
                mApi.acctRecharge(
                    getJsonRequestBody(
                        mapOf(
                            "txn_seqno" to txn_seqno,
                            "user_account_no" to user_account_no,
                            "amount" to amount,
                            "token" to token,
                            "verify_code" to verify_code,
                            "bank_card_id" to bankCardId,
                        )
                    )
                )
            },
            {
                acctRechargeLiveData.value = true
            },
            { }
        )
    }


    /**
     * 资金提现
     */
    fun acctWithdraw(
        txn_seqno: String?,
        user_account_no: String?,
        amount: String?,
        token: String?,
        verify_code: String?,
        bank_card_id: Int?
    ) {
        request(
            {
                mApi.acctWithdraw(
                    getJsonRequestBody(
                        mapOf(
                            "txn_seqno" to txn_seqno,
                            "user_account_no" to user_account_no,
                            "amount" to amount,
                            "token" to token,
                            "verify_code" to verify_code,
                            "bank_card_id" to bank_card_id
                        )
                    )
                )
            },
            {
                // Posts to the recharge LiveData, as there is no withdraw-specific field.
                acctRechargeLiveData.value = true
            },
            { }
        )
    }





    fun addAppointSg(user_account_no: String?) {
        // The account number must be written into the shared bean before the request runs, because
        // the whole bean, not a map, is serialized as the body.
        appViewModel.mAddAppointSgBean.bank_account_id = user_account_no
        request(
            {
                val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(appViewModel.mAddAppointSgBean)
                )
                mApi.addAppointSg(body)
            },
            {
                addAppointSg.value = it.data
                // The shared bean is replaced with a fresh instance only here, so a failed request
                // keeps the fields the caller collected for a retry.
                appViewModel.mAddAppointSgBean = AddAppointSgBean()
            },
            { }
        )
    }

    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        verification: String? = null,
        user_account_no: String?
    ) {
        //验证码 需要判空
        val map = HashMap<String, Any?>()
        map["order_id"] = orderId
        map["current_user_type"] = currentUserType//当前用户类型
        map["type"] = type//修改的类型
        map["bank_account_id"] = user_account_no
        // The code key is added only when the text is not empty. For example, the default null
        // sends just order_id, current_user_type, type and bank_account_id.
        if (!DlcTextUtils().isEmpty(verification)) {
            map["code"] = verification
        }
        request(
            {
                mApi.updateOrderStatus(getJsonRequestBody(map))
            },
            {
                updateOrderStatus.value = true
            },
            { }
        )
    }

    //批量提款 审批
    fun approvalBatchHandle(
        batchApprovalId: String?,
        code: String,
        user_account_no: String?
    ) {
        request(
            {
                // handle_type is fixed at 3 here, the same value for which approvalHandle attaches
                // pay_code.
                mApi.approvalBatchHandle(
                    getJsonRequestBody(
                        mapOf(
                            "batch_approval_id" to batchApprovalId,
                            "handle_type" to 3,
                            "bank_account_id" to user_account_no,
                            "pay_code" to code
                        )
                    )
                )
            },
            {
                mApprovalBatchHandleLiveData.value = true
            },
            {
                mApprovalBatchHandleLiveData.value = false
            }
        )
    }

    //提款 审批
    fun approvalHandle(
        approval_id: Int, handle_type: Int, remark: String?, pay_code: String?,
        pay_proof: String?, user_account_no: String?
    ) {
        //验证码 需要判空
        val map = HashMap<String, Any?>()
        map["approval_id"] = approval_id
        map["handle_type"] = handle_type
        map["remark"] = remark
        map["bank_account_id"] = user_account_no
        // pay_code and pay_proof are sent only for handle_type 3 and only when they are non-empty.
        // For any other type they are dropped even if supplied, so handle_type 2 sends just
        // approval_id, handle_type, remark and bank_account_id.
        if (handle_type == 3) {
            if (!pay_code.isNullOrEmpty()) {
                map["pay_code"] = pay_code
            }
            if (!pay_proof.isNullOrEmpty()) {
                map["pay_proof"] = pay_proof//支付凭证
            }
        }

        request(
            {
                mApi.approvalHandle(getJsonRequestBody(map))
            },
            {
                approvalHandleState.value = true
                // Assigning an empty string signals observers of the shared refresh event; the
                // value itself carries no data.
                eventViewModel.refreshExamineDetailsEvent.value = ""
            },
            {
                approvalHandleState.value = false
            }
        )
    }

    fun orderBatchPay(orderId: String?, code: String, user_account_no: String?) {
        request(
            {
                mApi.orderBatchPay(
                    getJsonRequestBody(
                        mapOf(
                            "order_id" to orderId,
                            "code" to code,
                            "bank_account_id" to user_account_no
                        )
                    )
                )
            },
            {
                mOrderBatchPayLiveData.value = true
            },
            {
                // Posting false lets the screen react to failure as well, unlike the methods whose
                // third lambda is empty.
                mOrderBatchPayLiveData.value = false
            }
        )
    }
    fun vMallPayWallet(orderId: String?, code: String?) {
        request(
            {
                mApi.vMallPayWallet(
                    getJsonRequestBody(
                        mapOf(
                            "v_mall_order_id" to orderId,
                            "code" to code
                        )
                    )
                )
            },
            {
                // No value is posted on failure, so the field keeps whatever it last held.
                vMallPayWalletLiveData.value = it.data
            },
            { }
        )
    }
}
