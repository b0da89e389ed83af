/*
 * Handles receipt images, an order's weighbridge list, reimbursement applications and order status
 * updates, publishing results through the MutableLiveData fields. updateOrderStatus reads the path
 * from the last successful upload in uploadFileInfo, so the upload should finish first.
 * addReimbursementApproval needs mApplyNewUpModel to be set beforehand.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PoundOwnCapacityViewModel : BaseViewModel() {
    var uploadFileInfo = MutableLiveData<UploadFile>()

    //修改地磅订单状态
    var updateOrderStatusLiveData = MutableLiveData<Boolean>()

    //订单地磅列表
    var mOrderPoundListLiveData = MutableLiveData<OrderPoundListModel>()

    /**
     * Must be assigned before addReimbursementApproval is called, because its !! throws if this is
     * still null.
     */
    var mApplyNewUpModel: ApplyNewUpModel? = null

    fun uploadImage(path: String) {
        val file = File(path)
        // The file is sent as a multipart part named image and keeps its own file name.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileBody = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val content: RequestBody =
            RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        request({
            mApi.uploadFile(
                mapOf("type" to content),
                fileBody
            )
        }, {
            // A failed upload leaves uploadFileInfo unchanged, so a later updateOrderStatus sees
            // the previous upload, or none.
            uploadFileInfo.value = it.data
        }, {})
    }

    // 获取订单地磅列表
    fun getOrderPoundList(
        order_id: Int
    ) {
        request({
            mApi.getOrderPoundList(
                getJsonRequestBody(
                    mapOf(
                        "order_id" to order_id
                    )
                )
            )
        }, {
            mOrderPoundListLiveData.value = it.data
        }, {})
    }

    // 添加报销审核
    fun addReimbursementApproval() {
        // Success and failure are both ignored, so nothing is published to LiveData.
        request({
            mApi.addReimbursementApproval(
                getJsonRequestBody(mApplyNewUpModel!!)
            )
        }, {}, {})
    }


    fun updateOrderStatus(
        order_id: Int,
        current_user_type: Int,
        type: Int,
        receipt_gross_weight: String?,
        receipt_tare_weight: String
    ) {
        val map = HashMap<String, Any?>()
        map["order_id"] = order_id
        map["current_user_type"] = current_user_type
        map["type"] = type

        val earningModel = HashMap<String, Any?>()
        // The receipt path is added only after an upload has succeeded.
        uploadFileInfo.value?.run {
            earningModel["receipt"] = uploadFileInfo.value?.path
        }
        // Each weight is included only when dlcIsNotEmpty accepts it, so blank weights are left
        // out.
        if (dlcIsNotEmpty(receipt_gross_weight)) {
            earningModel["receipt_gross_weight"] = receipt_gross_weight
        }
        if (dlcIsNotEmpty(receipt_tare_weight)) {
            earningModel["receipt_tare_weight"] = receipt_tare_weight
        }
        // receipt is always a one-element list, even when the entry has no keys.
        map["receipt"] = arrayListOf(earningModel)

        request({
            mApi.updateOrderStatus(getJsonRequestBody(map))
        }, {
            // Posts true on success and false on failure, so the observer can tell the two apart.
            updateOrderStatusLiveData.value = true
        }, { updateOrderStatusLiveData.value = false })
    }
}
