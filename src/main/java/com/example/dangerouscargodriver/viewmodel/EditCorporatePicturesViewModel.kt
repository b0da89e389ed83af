/*
 * Loads, deletes, uploads and saves company pictures through mApi, and publishes each response to
 * its own LiveData for the screen to observe. Adding a picture takes two steps: uploadImage sends
 * the file as multipart, then passes the returned path to saveImage. Every request has an empty
 * failure lambda, so a failed call leaves its LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyNewsModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditCorporatePicturesViewModel : BaseViewModel() {

    //图片列表
    val imageListLiveData = MutableLiveData<ArrayList<CompanyNewsModel>>()

    //删除图片
    var delImageLiveData = MutableLiveData<Any>()

    //保存图片
    var saveImageLiveData = MutableLiveData<Any>()

    fun imageList() {
        request({ mApi.imageList(getJsonRequestBody(mapOf())) }, {
            imageListLiveData.value = it.data?.list
        }, { })
    }

    fun delImage(imageId: Int) {
        val param = mapOf("image_id" to imageId)
        request({ mApi.delImage(getJsonRequestBody(param)) }, {
            toast("删除成功")
            delImageLiveData.value = it
        }, { })
    }

    fun saveImage(imageId: Int?, image: String?) {
        val param = hashMapOf<String, Any?>()
        // A null or 0 id leaves image_id out of the body. For example, saveImage(0, p) sends
        // {image: p}, while saveImage(5, p) sends {image_id: 5, image: p}.
        if (imageId != 0 && imageId != null) param["image_id"] = imageId
        param["image"] = image
        request({ mApi.saveImage(getJsonRequestBody(param)) }, {
            saveImageLiveData.value = it
        }, { })
    }

    fun uploadImage(path: String, imageId: Int) {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val image = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val type = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compress = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        // The upload's data.path, which may be null, goes straight to saveImage with the same
        // imageId, so the save starts only after the upload succeeds.
        request(
            { mApi.uploadFile(mapOf("type" to type, "compress" to compress), image) },
            { saveImage(imageId, it.data?.path) },
            { }
        )
    }
}
