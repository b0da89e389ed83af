/*
 * Drives a personal bank card binding screen: it uploads ID card images, loads existing
 * certification data, requests SMS codes and submits a new or replacement card binding. Each call
 * goes through the base class's request helper with three lambdas: a network call, a success
 * handler that writes a LiveData, and an empty failure handler, so a failed call changes no
 * LiveData here. mPrivateBindBankAccountModel is the shared state: getCertify fills its ID card
 * fields and both binding calls serialize the whole object, so getCertify should run before
 * binding.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BindBankModel
import com.example.dangerouscargodriver.bean.CertifyBean
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BindingPersonalNewCardViewModel : BaseViewModel() {
    /**
     * Front image; set either by uploadImage with imageType 1 or by getCertify from a stored path.
     */
    var imageUpUrlLiveDate = MutableLiveData<UploadFile>()//身份证正面
    /**
     * Back image; set by uploadImage with any imageType other than 1, or by getCertify.
     */
    var imageBackUrlLiveDate = MutableLiveData<UploadFile>()//身份证反面
    var mCertifyLiveDate = MutableLiveData<CertifyBean>()//认证信息
    var cityName: String? = null
    /**
     * Request model sent as JSON by both bind and update calls; within this class only its ID card
     * paths are written, by getCertify.
     */
    var mPrivateBindBankAccountModel = PrivateBindBankAccountModel()
    var mVerifyAccountInfoLiveData = MutableLiveData<Any>()
    /**
     * Receives the result of both bindPersonalBankCard and updateBindPersonalBankCard, so an
     * observer cannot tell which call produced a value.
     */
    var bindBankAccountLiveData = MutableLiveData<BindBankModel>()


    //上传图片
    fun uploadImage(path: String, imageType: Int) {
        val mFile = File(path)
        val photoRequestBody: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), mFile)
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", mFile.name, photoRequestBody)

        // Both form values are fixed strings sent with every upload, whatever imageType is.
        val typeBody: RequestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compressBody: RequestBody =
            RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        request(
            {
                val mParams = mapOf(
                    "type" to typeBody,
                    "compress" to compressBody
                )
                mApi.uploadFile(mParams, part)
            },
            {
                // imageType 1 goes to the front LiveData; any other value, such as 0 or 2, goes to
                // the back.
                if (imageType == 1) {
                    imageUpUrlLiveDate.value = it.data
                } else {
                    imageBackUrlLiveDate.value = it.data
                }
            },
            {
            }
        )
    }


    //获取认证信息
    fun getCertify() {
        request(
            {
                val jsonBody = getJsonRequestBody(emptyMap())
                mApi.getCertify(jsonBody)
            },
            {
                // Only non-empty stored paths replace the image LiveData, so an empty field keeps
                // whatever an earlier upload set.
                if (it.data?.idCardFront.dlcIsNotEmpty()){
                    val uploadFile=UploadFile()
                    uploadFile.path=it.data?.idCardFront
                    imageUpUrlLiveDate.value=uploadFile
                }
                if (it.data?.idCardBack.dlcIsNotEmpty()){
                    val uploadFile=UploadFile()
                    uploadFile.path=it.data?.idCardBack
                    imageBackUrlLiveDate.value=uploadFile
                }
                // These copy without any check, so a null stored path overwrites the model's
                // field, unlike the guarded LiveData updates above.
                mPrivateBindBankAccountModel.id_card_front=it.data?.idCardFront
                mPrivateBindBankAccountModel.id_card_back=it.data?.idCardBack
                mCertifyLiveDate.value = it.data
            },
            {
            },
        )
    }

    //绑定个人银行卡
    fun bindPersonalBankCard() {
        request(
            {
                // Gson serializes the whole model when this lambda runs, so changes made to it
                // afterwards are not sent.
                val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), Gson().toJson(mPrivateBindBankAccountModel))
                mApi.bindPersonalBankCard(body)
            },
            {
                bindBankAccountLiveData.value = it.data
            },
            {
            },
        )
    }

    //验证银行卡输入获取验证码
    fun getSmsCode(
        phone: String?,
        codeType: Int
    ) {
        request(
            {
                val jsonBody = getJsonRequestBody(
                    mapOf(
                        "code_type" to codeType,
                        "phone" to phone
                    )
                )
                mApi.getSmsCode(jsonBody)
            },
            {
                // The server message is toasted only when present, but the response data is posted
                // even if it is null.
                it.message?.toast()
                mVerifyAccountInfoLiveData.value = it.data
            },
            {
            },
        )
    }

    //更换汇款银行卡流程
    fun updateBindPersonalBankCard() {
        request(
            {
                // Same body as the binding call; only the endpoint differs.
                val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), Gson().toJson(mPrivateBindBankAccountModel))
                mApi.updateBindPersonalBankCard(body)
            },
            {
                bindBankAccountLiveData.value = it.data
            },
            {
            },
        )
    }
}
