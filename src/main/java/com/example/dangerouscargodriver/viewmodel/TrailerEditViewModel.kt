/*
 * Holds the state of the three-step trailer form. stepLiveData tracks the step shown, trailerClass
 * holds the type picked from the list getAttrList loads, three LiveData hold the uploaded images,
 * and saveTruckModel holds the record the steps fill in. saveTruck sends saveTruckModel as it
 * stands, so every step must have written its fields first. The server's reply map goes to
 * saveTruckLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.truck.add.SaveTruckModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Adding or editing a trailer in three steps (basic information, certificates, insurance): the
 * step shown, the trailer types to pick from, the uploaded images and the record that is saved.
 */
class TrailerEditViewModel : BaseViewModel() {
    /** 0 basic information, 1 certificates, 2 insurance. */
    var stepLiveData = MutableLiveData(0)
    var trailerClass: SgClass? = null
    /**
     * Only the trailer_class list of the reply is kept, and it may be null.
     */
    var trailerClassArrayLiveData = MutableLiveData<ArrayList<SgClass>?>()
    var drivingPermitInfo = MutableLiveData<UploadFile>()
    var drivingLicenseInfo = MutableLiveData<UploadFile>()
    var carImageInfo = MutableLiveData<UploadFile>()
    var saveTruckModel = SaveTruckModel()
    var saveTruckLiveData = MutableLiveData<Map<String, Any>?>()

    fun getAttrList() {
        request(
            { mApi.getAttrList(getJsonRequestBody(mapOf("trailer_class" to 1))) },
            { trailerClassArrayLiveData.value = it.data?.trailer_class },
            { }
        )
    }

    /**
     * type 1: vehicle license, 2: road transport certificate, 3: trailer photo.
     */
    fun uploadImage(path: String, type: Int) {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // Every image goes up with type 0, whatever the type argument is; the argument only
        // decides which LiveData receives the reply.
        val map = mapOf("type" to RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0"))
        request({ mApi.uploadFile(map, body) }, {
            // Any type other than 1 or 2, such as 3 or 0, lands in carImageInfo.
            when (type) {
                1 -> drivingPermitInfo.value = it.data
                2 -> drivingLicenseInfo.value = it.data
                else -> carImageInfo.value = it.data
            }
        }, {})
    }

    fun saveTruck() {
        // On failure saveTruckLiveData is left unchanged.
        request(
            { mApi.saveTruck(getJsonRequestBody(saveTruckModel)) },
            { saveTruckLiveData.value = it.data },
            { }
        )
    }
}
