/*
 * Backs a screen that edits a company's contact information: it uploads a logo image, loads the
 * contact list and submits contacts, description and logo together. Each network call goes through
 * request, with a success lambda that posts to LiveData and an empty failure lambda. imageSrc is
 * only set by a successful upload and editCompanyInfo reads it, so the upload must finish before
 * submitting for the new logo to be sent.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditContactInformationViewModel : BaseViewModel() {

    /**
     * Posted with the server's file info after a successful upload.
     */
    var uploadFileInfo = MutableLiveData<UploadFile>()

    var companyContactListLiveData = MutableLiveData<ArrayList<CompanyContactModel>>()

    var editCompanyInfoLiveData = MutableLiveData<Any>()

    /**
     * Set by the caller before editCompanyInfo and sent as company_desc; null if never set.
     */
    var companyDesc: String? = null

    /**
     * Stays null until an upload succeeds, in which case logo is sent as null.
     */
    var imageSrc: String? = null

    /**
     * 上传图片
     */
    fun uploadImage(path: String){

        var file = File(path)
        val imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val importBody = MultipartBody.Part.createFormData("image", file.name, imageBody)
        // Sent as plain-text form fields next to the image part.
        val type = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")
        val compress = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        request(
            {
                val params = mapOf("type" to type , "compress" to compress)
                mApi.uploadFile(params, importBody)
            },
            {
                imageSrc =  it.data?.path
                uploadFileInfo.value = it.data
            },
            { }
        )
    }

    /**
     * 获取联系人列表
     */
    fun companyContactList(coId: Int?) {
        request(
            {
                val params = mapOf("co_id" to coId)
                mApi.companyContactList(getJsonRequestBody(params))
            },
            {
                // Posts null to observers when data or its list is null.
                companyContactListLiveData.value = it.data?.list
            },
            { }
        )
    }

    /**
     * 提交公司联系信息（联系人、简介、logo）
     */
    fun editCompanyInfo(coId: Int?, contactList: MutableList<CompanyContactModel>?) {
        // A HashMap is used because every value here may be null.
        val params = HashMap<String, Any?>()
        params["co_id"] = coId
        params["contact_list"] = contactList
        params["company_desc"] = companyDesc
        params["logo"] = imageSrc

        request(
            { mApi.editCompanyInfo(getJsonRequestBody(params)) },
            {
                // Shows the server message as a toast only when one is present.
                it.message?.toast()
                editCompanyInfoLiveData.value = it.data
            },
            { })
    }

}
