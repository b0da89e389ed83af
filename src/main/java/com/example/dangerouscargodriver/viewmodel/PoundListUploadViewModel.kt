/*
 * Uploads unloading pound-slip images one at a time and posts each stored file to uploadFileInfo.
 * It can load the slips already on an order. Finally it submits a receipt list together with the
 * order's status change and posts true or false. updateOrderStatus sends the receipt list exactly
 * as given, so the list must already hold the slips meant to go with it.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 上传卸货磅单
 */
class PoundListUploadViewModel : BaseViewModel() {

    var uploadFileInfo = MutableLiveData<UploadFile>()

    //磅单上传结果
    var updateOrderStatusLiveData = MutableLiveData<Boolean>()

    //已上传的磅单
    var orderPoundListLiveData = MutableLiveData<OrderPoundListModel>()

    fun uploadImage(path: String) {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // The type field is sent as plain text with the value 2, the same as the payment voucher
        // upload.
        val map = mapOf("type" to RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2"))
        request({ mApi.uploadFile(map, body) }, { uploadFileInfo.value = it.data }, {})
    }

    /**
     * orderId may be null and is sent as it is.
     */
    fun getOrderPoundList(orderId: Int?) {
        request({
            mApi.getOrderPoundList(getJsonRequestBody(mapOf("order_id" to orderId)))
        }, {
            orderPoundListLiveData.value = it.data
        }, {})
    }

    /**
     * The receipt list is placed in the JSON body as a list, so each Receipt is serialised with
     * its own fields.
     */
    fun updateOrderStatus(orderId: Int, currentUserType: Int, type: Int, receipt: ArrayList<Receipt>) {
        val map = HashMap<String, Any>()
        map["order_id"] = orderId
        map["current_user_type"] = currentUserType
        map["type"] = type
        map["receipt"] = receipt
        request({
            mApi.updateOrderStatus(getJsonRequestBody(map))
        }, {
            updateOrderStatusLiveData.value = true
        }, { updateOrderStatusLiveData.value = false })
    }
}
