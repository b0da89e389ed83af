/*
 * Backs a job-posting form: it loads the attribute option lists, saves a posting and loads an
 * existing posting's details. Each call goes through the shared request helper with a JSON body
 * from getJsonRequestBody, and only a successful result is pushed into a LiveData for the screen
 * to observe. Failures reach an empty handler, so observers get nothing on error. The plain vars
 * hold the user's chosen options, region and time range between these calls.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.talmedex.bean.CityBean
import com.talmedex.bean.DistrictBean
import com.talmedex.bean.ProvinceBean
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request

class PostingJobPostingsViewModel : BaseViewModel() {
    var monthlySalarySgClass: SgClass? = null
    var recruitWorkYears: SgClass? = null
    var positionSgClass: SgClass? = null
    var mAttrBean: MutableLiveData<AttrBean> = MutableLiveData()
    var saveRecruitState: MutableLiveData<String> = MutableLiveData()
    var mRecruitDetailsModel: MutableLiveData<RecruitDetailsModel> = MutableLiveData()
    var recruitCert: String? = null
    var recruitWelfareId: String? = null
    fun getAttrList() {
        // Each key names an attribute group to fetch in one request; recruit_work_years is sent
        // with 2 while the other four use 1.
        val map = mapOf(
            "recruit_position" to 1,
            "recruit_salary" to 1,
            "recruit_welfare" to 1,
            "recruit_work_years" to 2,
            "recruit_cert" to 1
        )
        request({ mApi.getAttrList(getJsonRequestBody(map)) }, {
            mAttrBean.value = it.data
        }, { })
    }

    fun saveRecruit(map: HashMap<String, Any?>) {
        request({ mApi.upSaveRecruit(getJsonRequestBody(map)) }, {
            // The posting id is published only when it is non-null and its string form is
            // non-empty, so an observer fires only with a usable id for the saved posting.
            if (it.data?.id != null && it.data?.id.toString().isNotEmpty()) saveRecruitState.value =
                it.data?.id.toString()
        }, { })
    }

    fun getRecruitDetails(id: Int) {
        request({ mApi.getRecruitDetails(getJsonRequestBody(mapOf("id" to id))) }, {
            mRecruitDetailsModel.value = it.data
        }, { }, false)
    }

    /*选中信息*/
    var mSelectProvince: ProvinceBean? = null
    var mSelectCity: CityBean? = null
    var mCityBean: CityBean? = null
    var mSelectDistrict: DistrictBean? = null
    var startTime: String? = null
    var endTime: String? = null
    var infinite: Boolean = false
}
