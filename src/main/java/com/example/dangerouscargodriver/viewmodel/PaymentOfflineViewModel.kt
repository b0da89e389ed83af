/*
 * Uploads a voucher image and posts the stored file's details to uploadFileInfo. A voucher value
 * (payProof) then goes to one of two follow-ups: updateOrderStatus for an order or approvalHandle
 * for an approval. Each follow-up reports true on success and false on failure through its own
 * LiveData. The upload and the follow-ups are separate requests, so the caller decides when to
 * send the voucher.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Offline payment: the payer uploads a payment voucher, then either the order's status or an
 * approval is moved on with that voucher.
 */
class PaymentOfflineViewModel : BaseViewModel() {

    /**
     * Holds the upload's reply and is set only on success.
     */
    var uploadFileInfo = MutableLiveData<UploadFile>()

    /** true once the order's status was updated. */
    var updateOrderStatus = MutableLiveData<Boolean>()

    /** true when the approval was handled, false when the request failed. */
    var approvalHandleState = MutableLiveData<Boolean>()

    /**
     * The image goes up as a multipart part named image, carrying the file's own name. Beside it
     * is a plain-text type field with the value 2, the same value the unloading pound-slip upload
     * sends.
     */
    fun uploadImage(path: String) {
        val file = File(path)
        val body = MultipartBody.Part.createFormData(
            "image", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file)
        )
        val type = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        request({
            mApi.uploadFile(mapOf("type" to type), body)
        }, {
            uploadFileInfo.value = it.data
        }, { })
    }

    /**
     * All four values are always sent. Here payProof is required, whereas approvalHandle leaves
     * out an empty voucher.
     */
    fun updateOrderStatus(orderId: Int, currentUserType: Int, type: Int, payProof: String) {
        request({
            mApi.updateOrderStatus(
                getJsonRequestBody(
                    mapOf("order_id" to orderId, "current_user_type" to currentUserType, "type" to type, "pay_proof" to payProof)
                )
            )
        }, {
            updateOrderStatus.value = true
        }, {
            updateOrderStatus.value = false
        })
    }

    /**
     * approval_id, handle_type and remark are always sent. pay_code and pay_proof are sent only
     * when they are neither null nor empty; for example, payCode null with a payProof set sends
     * pay_proof alone.
     */
    fun approvalHandle(approvalId: Int, handleType: Int, remark: String, payCode: String?, payProof: String?) {
        val params = HashMap<String, Any>()
        params["approval_id"] = approvalId
        params["handle_type"] = handleType
        params["remark"] = remark
        if (!payCode.isNullOrEmpty()) params["pay_code"] = payCode
        if (!payProof.isNullOrEmpty()) params["pay_proof"] = payProof
        request({
            mApi.approvalHandle(getJsonRequestBody(params))
        }, {
            approvalHandleState.value = true
        }, {
            approvalHandleState.value = false
        })
    }
}
