/*
 * Fetches an sg template by id and saves one built from an AddAppointSgBean, exposing both results
 * through LiveData. sgTemplateDetail wraps the id in a JSON body via getJsonRequestBody.
 * saveSgTemplate serialises the whole bean with Gson. The outcome of a save is reported as true or
 * false on mSaveSgTemplateLiveData, whereas a failed detail fetch leaves sgTemplateDetailLiveData
 * unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class EditTemplateViewModel : BaseViewModel() {
    var sgTemplateDetailLiveData : MutableLiveData<SgTemplateModel> = MutableLiveData()
    fun sgTemplateDetail(sg_template_id : Int){
        request(
            block = {
                var jsonRequestBody = getJsonRequestBody(mapOf(
                    "sg_template_id" to sg_template_id
                ))
                mApi.sgTemplateDetail(jsonRequestBody)
            },
            success = {
                sgTemplateDetailLiveData.value = it.data
            },
            error = {
            }
        )
    }


    var mSaveSgTemplateLiveData = MutableLiveData<Boolean>()
    fun saveSgTemplate(mAddAppointSgBean : AddAppointSgBean){
        request(
            block = {
                val gson = Gson()
                val mediaType = MediaType.parse("application/json; charset=utf-8")
                val body : RequestBody  = RequestBody.create(mediaType, gson.toJson(mAddAppointSgBean))
                mApi.saveSgTemplate(body)
            },
            success = {
                logd("成功++++++++++++++++++++++++++++++")
                mSaveSgTemplateLiveData.value = true
            },
            error = {
                mSaveSgTemplateLiveData.value = false
            }
        )
    }
}
