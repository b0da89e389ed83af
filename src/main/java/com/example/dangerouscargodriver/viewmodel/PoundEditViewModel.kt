/*
 * Uploads a picture for a pound record and saves the order's pound list. uploadImage sends the
 * file at path as a multipart "image" part, adds a plain-text "type" field, and puts the returned
 * UploadFile into one of two LiveData chosen by code. updateOrderPoundList posts params as JSON
 * and reports success with true.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PoundEditViewModel : BaseViewModel() {
    var uploadFileInfoLoad = MutableLiveData<UploadFile>()
    var uploadFileInfoUn = MutableLiveData<UploadFile>()
    var updateOrderPoundListLiveData = MutableLiveData<Boolean>()
    fun uploadImage(path: String, code: Int) {
        val file = File(path)
        var requestBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
        //到此处已经完成了对part的封装
        val fileRequestBody =
            RequestBody.create(
                MediaType.parse("text/plain;charset=UTF-8"),
                "2"
            )
        val body = mapOf("type" to fileRequestBody
        )
        request(
            { mApi.uploadFile(body, part) },
            {
                // code is not sent to the server and only picks the target: 10000 or 10001 go to
                // uploadFileInfoLoad, any other value, such as 10002, goes to uploadFileInfoUn.
                if (code in 10000..10001) {
                    uploadFileInfoLoad.value = it.data
                } else {
                    uploadFileInfoUn.value = it.data
                }
            }, { }
        )
    }

    fun updateOrderPoundList(params: HashMap<String, Any>) {
        request({ mApi.updateOrderPoundList(getJsonRequestBody(params)) }, {
            // Every successful call sets true again, so each save notifies observers, while a
            // failure sets nothing.
            updateOrderPoundListLiveData.value = true
        }, { })
    }
}
