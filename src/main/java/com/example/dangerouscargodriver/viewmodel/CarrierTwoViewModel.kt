/*
 * Gathers the outside carrier's payment details: an uploaded collection-code image, and the
 * contact's electronic account looked up by phone. It then submits the dispatch order that was
 * built in the shared appViewModel. Each call posts its answer's data to its own LiveData and
 * ignores failures.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BarkOrderId
import com.example.dangerouscargodriver.bean.DriverBankCardModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 外协承运商派单第二步: payment settings of the outside carrier, then the order itself.
 */
class CarrierTwoViewModel : BaseViewModel() {

    var uploadFileInfo = MutableLiveData<UploadFile>()

    //派单成功
    var addAppointSgState = MutableLiveData<BarkOrderId>()

    //承运商联系人的电子账户
    var checkStaffPhoneLiveData = MutableLiveData<DriverBankCardModel>()

    /**
     * 上传收款码
     */
    fun uploadImage(path: String) {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // The type field goes as a plain-text part beside the file part, because the upload is
        // multipart rather than JSON.
        val map = mapOf("type" to RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0"))
        request({ mApi.uploadFile(map, body) }, { uploadFileInfo.value = it.data }, {})
    }

    fun checkStaffPhone(phone: String) {
        request({
            mApi.checkStaffPhone(getJsonRequestBody(mapOf("phone" to phone)))
        }, {
            checkStaffPhoneLiveData.value = it.data
        }, {})
    }

    /**
     * Sends the shared mAddAppointSgBean that the dispatch steps filled.
     */
    fun addAppointSg() {
        // The body is Gson's JSON of the shared bean at the moment of the call, so every earlier
        // step must already have written its fields into appViewModel.mAddAppointSgBean.
        request({
            mApi.addAppointSg(
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(appViewModel.mAddAppointSgBean)
                )
            )
        }, {
            addAppointSgState.value = it.data
        }, {})
    }
}
