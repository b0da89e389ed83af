/*
 * Loads, creates or edits a recruitment or job-seeking post and uploads images for it, publishing
 * each result through its own LiveData. When editing, recruitDetail must run first, because
 * saveRecruit reads recruit_id from recruitDetailLiveData. It uses that value to decide whether to
 * send the id and to word its success message. A non-empty company argument sends detail and save
 * calls to the portal endpoints instead of the regular ones.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class JobSearchAndRecruitmentViewModel:BaseViewModel() {
    var recruitDetailLiveData = MutableLiveData<RecruitModel>()
    var uploadImageLiveData = MutableLiveData<UploadFile>()
    var recruitPositionLiveData = MutableLiveData<ArrayList<SgClass>>()
    var saveRecruitLiveData = MutableLiveData<String>()

    /**
     * company is only tested for emptiness; its content is never sent.
     */
    fun recruitDetail(recruitId: String?, company: String? = null) {
        request({
            val map = mapOf("recruit_id" to recruitId)
            if (dlcIsNotEmpty(company)) mApi.portalRecruitDetail(getJsonRequestBody(map))
            else mApi.recruitDetail(getJsonRequestBody(map))
        },{
            recruitDetailLiveData.value = it.data
        },{
        })
    }

    fun attrList() {
        request({
            // Asks only for the recruit_position attribute list, whose entries fill
            // recruitPositionLiveData.
            val map = mapOf("recruit_position" to 1)
            mApi.getAttrList(getJsonRequestBody(map))
        },{
            recruitPositionLiveData.value = it.data?.recruit_position
        },{
        })
    }

    fun saveRecruit(recruitClassId: Int, jobId: Int?, jobName: String?, contact: String?,
                    phone: String?, overview: String?, areaId: String?, idCard: String?, haveCert: String?,
    recruitCount: String?, coName: String?, company: String? = null) {
        // Optional fields are added only when non-empty, so blanks are left out of the body
        // entirely; the six fields set unconditionally go in even when null.
        val map = HashMap<String,Any?>()
        if (dlcIsNotEmpty(recruitDetailLiveData.value?.recruit_id)){
            map["recruit_id"] = recruitDetailLiveData.value?.recruit_id
        }
        map["recruit_class_id"] = recruitClassId
        map["job_id"] = jobId
        map["job_name"] = jobName
        map["contact"] = contact
        map["phone"] = phone
        map["overview"] = overview
        if (dlcIsNotEmpty(areaId)){
            map["area_id"] = areaId
        }
        if (dlcIsNotEmpty(idCard)){
            map["idcard"] = idCard
        }
        if (dlcIsNotEmpty(haveCert)){
            map["have_cert"] = haveCert
        }
        if (dlcIsNotEmpty(recruitCount)){
            map["recruit_count"] = recruitCount
        }
        if (dlcIsNotEmpty(coName)){
            map["co_name"] = coName
        }
        request({
            if (dlcIsNotEmpty(company)) mApi.savePortalRecruit(getJsonRequestBody(map))
            else mApi.saveRecruit(getJsonRequestBody(map))
        },{
            // The message joins two choices: an existing recruit_id with recruitClassId 60 gives
            // 编辑招聘成功, while no id with 61 gives 发布求职成功.
            saveRecruitLiveData.value = (if (dlcIsNotEmpty(recruitDetailLiveData.value?.recruit_id)) "编辑" else "发布") +
                    (if (recruitClassId == 60) "招聘" else "求职") + "成功"
        },{
        })
    }

    fun uploadImage(path: String) {
        val file = File(path)
        // The file is sent as the image form part under its own name, alongside a text type field
        // fixed to 0.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, requestBody)
        val type = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")
        request({
            val map = mapOf("type" to type)
            mApi.uploadFile(map, part)
        },{
            uploadImageLiveData.value = it.data
        },{
        })
    }
}
