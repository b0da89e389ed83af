/*
 * Backs payment screens: each public method builds a request from its arguments and shared state,
 * runs it through request, and on success posts the result to a LiveData the UI observes.
 * clickBankAccountModel holds the bank account the user picked. approvalHandle, addAppointSg,
 * updateOrderStatus, orderBatchPay and approvalBatchHandle read its user_account_no as
 * bank_account_id, so it should be set before they are called or that field is sent as null.
 * addAppointSg also fills and then resets the shared appViewModel.mAddAppointSgBean. Most failure
 * callbacks do nothing; only three methods report failure, by posting false to a Boolean LiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.BalanceModel
import com.example.dangerouscargodriver.bean.BarkOrderId
import com.example.dangerouscargodriver.bean.DriverBankCardModel
import com.example.dangerouscargodriver.bean.MallPayeeModel
import com.example.dangerouscargodriver.bean.RkPayMsgOrderModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.google.gson.Gson
import java.io.File
import java.text.NumberFormat
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PaymentOnlineViewModel : BaseViewModel() {
    var mBankAccountModel = MutableLiveData<BasePagination<AcctListModel>>()
    var mRkPayMsgOrderModel = MutableLiveData<RkPayMsgOrderModel>()
    var approvalHandleState = MutableLiveData<Boolean>()
    var updateOrderStatus = MutableLiveData<Boolean>()
    /**
     * Selected bank account, assigned from outside this class. Its user_account_no is read when
     * each request body is built, not when the account is picked.
     */
    var clickBankAccountModel: AcctListModel? = null
    var addAppointSg = MutableLiveData<BarkOrderId>()//指定司购订单
    var uploadFileInfo = MutableLiveData<UploadFile>()//图片上传
    var mBalanceModel = MutableLiveData<BalanceModel>()//司机余额
    var mOrderBatchPayLiveData = MutableLiveData<Boolean>()//批量支付和二次支付
    var mApprovalBatchHandleLiveData = MutableLiveData<Boolean>()//审核批量支付和二次支付
    var mDriverBankCardModelLiveData = MutableLiveData<DriverBankCardModel>()//获取司机银行账户信息
    var mBankCardDetail = MutableLiveData<AcctListModel>()//银行信息

    fun getBankAccount(type: Int?) {
        request({
            // A null type or a type of 0 sends {"admin": 1}. Any other type, such as 1 or 2, sends
            // an empty map.
            mApi.acctList(getJsonRequestBody(if (type == 0 || type == null) mapOf("admin" to 1) else emptyMap()))
        }, {
            mBankAccountModel.value = it.data
        }, { })
    }


    fun getRkPayMsgOrderConfirm(id: Int, amount: Float) {
        request({
            // Grouping is off so the amount goes out without thousands separators, e.g. 12345.5f
            // becomes "12345.5" rather than "12,345.5". The decimal separator is the US one, a
            // point, and the format keeps at most three fraction digits, so
            // 1.23456f becomes "1.235".
            val numberFormat = NumberFormat.getInstance(Locale.US)
            numberFormat.isGroupingUsed = false
            mApi.getRkPayMsgOrderConfirm(
                getJsonRequestBody(
                    mapOf(
                        "id" to id,
                        "amount" to numberFormat.format(amount)
                    )
                )
            )
        }, {
            mRkPayMsgOrderModel.value = it.data
        }, { })
    }

    fun getBankCardDetail(id: String?) {
        request({
            // Fetches the whole account list with no filter and matches locally. If the list is
            // null or no account number equals id, mBankCardDetail is not set, so observers keep
            // whatever value it held before.
            mApi.acctList(getJsonRequestBody(emptyMap()))
        }, { result ->
            // 按账户号从账户列表中取出对应的银行信息
            result.data?.list?.firstOrNull { item -> item.user_account_no == id }?.let {
                mBankCardDetail.value = it
            }
        }, { })
    }


    fun approvalHandle(
        approval_id: Int,
        handle_type: Int,
        remark: String?,
        pay_code: String?,
        pay_proof: String?
    ) {
        val items = HashMap<String, Any?>()
        items["approval_id"] = approval_id
        items["handle_type"] = handle_type
        items["remark"] = remark
        items["bank_account_id"] = clickBankAccountModel?.user_account_no
        // Only handle_type 3 attaches payment data, and only the non-empty parts. For example,
        // pay_code "123" with a null pay_proof adds pay_code alone. Other handle types send just
        // the four keys above.
        if (handle_type == 3) {
            if (!pay_code.isNullOrEmpty()) items["pay_code"] = pay_code
            if (!pay_proof.isNullOrEmpty()) items["pay_proof"] = pay_proof
        }
        request({
            mApi.approvalHandle(getJsonRequestBody(items))
        }, {
            approvalHandleState.value = true
            // Sets the shared event LiveData to an empty string. Its observers are notified on
            // success only.
            eventViewModel.refreshExamineDetailsEvent.value = ""
        }, {
            // On failure approvalHandleState gets false, so the screen can tell success apart from
            // failure.
            approvalHandleState.value = false
        })
    }

    fun addAppointSg() {
        // Writes the selected account into the shared bean before the request runs. The bean is
        // then serialized whole with Gson instead of going through getJsonRequestBody.
        appViewModel.mAddAppointSgBean.bank_account_id = clickBankAccountModel?.user_account_no
        request({
            val requestBody:
                    RequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(appViewModel.mAddAppointSgBean)
            )
            mApi.addAppointSg(requestBody)
        }, {
            addAppointSg.value = it.data
            // The bean is replaced with a fresh one only on success. After a failure it keeps its
            // fields, including the bank account written above.
            appViewModel.mAddAppointSgBean = AddAppointSgBean()
        }, { })
    }

    /*司机确认/司机到达/司机开始卸货
*/
    fun updateOrderStatus(
        orderId: Int, currentUserType: Int, type: Int, verification: String? = null
    ) {
        val items = HashMap<String, Any?>()
        items["order_id"] = orderId
        items["current_user_type"] = currentUserType
        items["type"] = type
        items["bank_account_id"] = clickBankAccountModel?.user_account_no
        // The code key is added only when DlcTextUtils reports verification as non-empty. When it
        // is null or empty, the body has just order_id, current_user_type, type and
        // bank_account_id.
        if (!DlcTextUtils().isEmpty(verification)) {
            items["code"] = verification
        }
        request({
            mApi.updateOrderStatus(getJsonRequestBody(items))
        }, {
            updateOrderStatus.value = true
        }, { })

    }


    // 图片上传
    fun uploadImage(path: String) {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The file goes in a multipart part named "image", using the file's own name. The file is
        // read when the request is sent, not here.
        val body = MultipartBody.Part.createFormData("image", file.getName(), requestFile)
        // 将类型作为参数传入
        val type = RequestBody.create(
            MediaType.parse("text/plain;charset=UTF-8"), "2"
        )//1-资质上传(司机)  2-开单图片上传(司机端)  3-运营信息完善(货主)
        request({

            // The upload category travels as a separate plain-text part under the key "type", next
            // to the image part.
            mApi.uploadFile(mapOf("type" to type), body)
        }, {
            uploadFileInfo.value = it.data
        }, { })
    }


    fun getUserBalance() {
        request({
            mApi.getUserBalance()
        }, {
            mBalanceModel.value = it.data
        }, { })
    }

    //订单发起批量支付/二次支付
    fun orderBatchPay(orderId: String?, code: String) {
        request({
            mApi.orderBatchPay(
                getJsonRequestBody(
                    mapOf(
                        "order_id" to orderId,
                        "code" to code,
                        "bank_account_id" to clickBankAccountModel?.user_account_no
                    )
                )
            )
        }, {
            // Posts true on success and false on failure, so observers get exactly one outcome per
            // call.
            mOrderBatchPayLiveData.value = true
        }, {
            mOrderBatchPayLiveData.value = false
        })
    }

    //审批批量处理
    fun approvalBatchHandle(batchApprovalId: String?, code: String) {
        request({
            mApi.approvalBatchHandle(
                getJsonRequestBody(
                    mapOf(
                        "batch_approval_id" to batchApprovalId,
                        "handle_type" to 3,
                        "bank_account_id" to clickBankAccountModel?.user_account_no,
                        "pay_code" to code
                    )
                )
            )
        }, {
            mApprovalBatchHandleLiveData.value = true
        }, {
            mApprovalBatchHandleLiveData.value = false
        })
    }

    //适合批量支付的 获取司机的支付信息
    fun checkStaffPhone(phone: String?) {
        request({
            // The phone number is sent as given, even when null. The returned driver bank data is
            // posted for batch payment screens.
            mApi.checkStaffPhone(getJsonRequestBody(mapOf("phone" to phone)))
        }, {
            mDriverBankCardModelLiveData.value = it.data
        }, { })
    }

    /**
     * Declared between the methods but used like the other fields. Only vMallPayeeInfo assigns it.
     */
    var vMallPayeeInfoLiveData = MutableLiveData<MallPayeeModel>()

    //获取微商城收款人信息
    fun vMallPayeeInfo(goodsId: Int?) {
        request({
            // goodsId can be null, and it is passed through as the v_mall_goods_id value.
            mApi.vMallPayeeInfo(getJsonRequestBody(mapOf("v_mall_goods_id" to goodsId)))
        }, {
            vMallPayeeInfoLiveData.value = it.data
        }, { })
    }

}
