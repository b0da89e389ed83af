/*
 * Uploads a receipt image, sends order status updates and fetches the platform's bank account, and
 * publishes each result through a LiveData field. Every method passes three lambdas to request:
 * the first builds a body and calls mApi, the second runs with the response and the third runs on
 * failure. The image goes as a multipart request; the other calls send a map turned into JSON by
 * getJsonRequestBody. The two updateOrderStatus overloads both write to the same updateOrderStatus
 * LiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UploadReceiptNewViewModel : BaseViewModel() {
    /**
     * Holds the uploaded file's data after a successful upload; a failed upload leaves it
     * unchanged.
     */
    var uploadFileInfo = MutableLiveData<UploadFile>()
    /**
     * Written by both overloads: true on success and false on failure, so observers cannot tell
     * which overload produced a value.
     */
    var updateOrderStatus = MutableLiveData<Boolean>()
    /**
     * Set to null when the request fails, so observers must handle null as well as a page of
     * accounts.
     */
    var mBankAccountModel = MutableLiveData<BasePagination<BankAccountModel>>()

    /**
     *
     * 上传图片
     */
    fun uploadImage(path: String) {

        val file: File = File(path)
        //封装单个文件的 requestBody
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        //创建一个 multipart.Part
        val body = MultipartBody.Part.createFormData(
            "image",  //keyword
            file.name, requestBody
        )
        // Every upload sends the "type" part as the fixed text "0", next to the image part named
        // "image".
        val requestBodyType = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")
        request(
            {
                val map = mapOf("type" to requestBodyType)
                mApi.uploadFile(map, body)
            },
            {
                uploadFileInfo.value = it.data
            }, {}
        )
    }

    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        receipt: String
    ) {

        request(
            {
                val map = mapOf(
                    "order_id" to orderId,
                    "current_user_type" to currentUserType,
                    "type" to type,
                    "receipt" to receipt
                )
                val jsonBody = getJsonRequestBody(map)
                mApi.updateOrderStatus(jsonBody)
            },
            {
                updateOrderStatus.value = true
                // Only this overload also writes to the shared event model's refreshOrderList, so
                // screens that observe it can reload their order lists; the empty string only acts
                // as a signal.
                getEventViewModel().refreshOrderList.value =
                    ""
            },{
                updateOrderStatus.value = false
            })
    }

    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        receipt: String,
        payment_channel :String,
        payment_account :String?=null,
        payment_qrCode :String?=null
    ) {

        request(
            {
                val map = HashMap<Any, Any>()
                map["order_id"] = orderId
                map["current_user_type"] = currentUserType
                map["type"] = type
                map["receipt"] = receipt
                map["payment_channel"] = payment_channel
                // Optional payment fields are left out of the JSON when null or empty: for
                // example, payment_account "" is not sent, while payment_channel is always sent.
                if (!payment_account.isNullOrEmpty()){
                    map["payment_account"] = payment_account!!
                }
                if (!payment_qrCode.isNullOrEmpty()){
                    map["payment_qrCode"] = payment_qrCode!!
                }

                val jsonBody = getJsonRequestBody(map)
                mApi.updateOrderStatus(jsonBody)
            },
            {
                updateOrderStatus.value = true
            },{
                updateOrderStatus.value = false
            })
    }

    /**
     * 获取平台的账户信息
     */
    fun getBankAccount() {
        request({
            // The body is the JSON of the single pair admin = 1.
            val jsonBody = getJsonRequestBody(
                mapOf(
                            "admin" to 1
                )
            )
            mApi.getBankAccount(jsonBody)
        }, {
            mBankAccountModel.value = it.data
        }, {
            mBankAccountModel.value = null
        })
    }
}
