/*
 * Turns a signature bitmap into PNG bytes and uploads them as a multipart file, then posts the
 * server's stored path to a LiveData; a failed upload posts nothing.
 */
package com.example.dangerouscargodriver.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream

class SignatureEntryViewModel : BaseViewModel() {

    var signatureLiveData = MutableLiveData<String?>()

    fun uploadImage(path: Bitmap) {

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect; the whole image is held in memory
        // as bytes.
        path.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val bs: ByteArray = stream.toByteArray()
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), bs)

        // The part is named image, and its file name is the current time in milliseconds plus a
        // fixed suffix, so each upload gets a new name.
        val imgFileName = MultipartBody.Part.createFormData(
            "image",
            "${System.currentTimeMillis()}-签名文件" + ".png",
            requestBody
        )

        val typeRequestBody =
            RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")

        val compressRequestBody =
            RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")

        request(
            {
                mApi.uploadFile(
                    mapOf(
                        "type" to typeRequestBody,
                        "compress" to compressRequestBody
                    ), imgFileName
                )
            },
            {
                logd("上传成功后的图片地址 ${it.data?.path}")
                // A response without data posts null.
                signatureLiveData.value = it.data?.path
            }, {}
        )
    }
}
