/*
 * Uploads the enterprise's certificate pictures one at a time and keeps each returned server path
 * in the LiveData for its kind, then submits the complete settlement model. uploadImage routes
 * each answer by the request code of the picture pick, so the caller passes one of the four
 * companion constants.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.GoodsBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.platform.chemical.ChemicalTransferModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 化工/危废企业入驻第二步: the uploaded certificates and the submission.
 */
class ChemicalTowViewModel : BaseViewModel() {
    var businessLicense = MutableLiveData<String?>()
    var hazardousChemistry = MutableLiveData<String?>()
    var hazardousWaste = MutableLiveData<String?>()
    var enterpriseLogo = MutableLiveData<String?>()
    var goodsBean = MutableLiveData<GoodsBean>()

    /**
     * Uploads one picked picture; the request code of the pick says which certificate it is.
     */
    fun uploadImage(path: String, requestCode: Int) {
        val file = File(path)
        val body = MultipartBody.Part.createFormData(
            "image", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file)
        )
        // All four certificate kinds upload with type 2.
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        request({ mApi.uploadFile(mapOf("type" to typeBody), body) }, {
            // A request code other than the four constants still uploads the file but stores its
            // path nowhere; for example, code 5 leaves every LiveData unchanged.
            when (requestCode) {
                BUSINESS_LICENSE -> businessLicense.value = it.data?.path
                HAZARDOUS_CHEMISTRY -> hazardousChemistry.value = it.data?.path
                HAZARDOUS_WASTE -> hazardousWaste.value = it.data?.path
                ENTERPRISE_LOGO -> enterpriseLogo.value = it.data?.path
            }
        })
    }

    /**
     * 提交入驻: both steps' data in one request; the answer carries the audit id.
     */
    fun companySettled(model: ChemicalTransferModel) {
        request({ mApi.companySettled(getJsonRequestBody(model)) }, {
            goodsBean.value = it.data
        })
    }

    /**
     * These constants double as the pick request codes, so they must stay distinct from one
     * another.
     */
    companion object {
        const val BUSINESS_LICENSE = 1
        const val HAZARDOUS_CHEMISTRY = 2
        const val HAZARDOUS_WASTE = 3
        const val ENTERPRISE_LOGO = 4
    }
}
