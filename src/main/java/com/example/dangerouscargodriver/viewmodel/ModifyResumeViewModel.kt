/*
 * Holds the state of a resume editing form and sends it to the server. getAttrList loads the
 * option groups into mAttrBean for the screen to observe. The screen stores the user's picks in
 * the mutable fields. saveRecruit then reads those fields plus its arguments into one JSON body
 * and posts the server's returned id on upRecruit. So the fields must be filled before saveRecruit
 * is called, or null and empty values are sent.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmedex.bean.CityBean
import com.talmedex.bean.DistrictBean
import com.talmedex.bean.ProvinceBean
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.bean.BankInfo
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.DlcTextUtils

class ModifyResumeViewModel : BaseViewModel() {

    //保存招聘
    var upRecruit: MutableLiveData<Int?> = MutableLiveData()

    //工作岗位、职位类型、期望薪资、从业经验、求职状态
    var tvPositionContent: SgClass? = null               //工作岗位
    var tvJobTypeContent: SgClass? = null                //职位类型
    var tvExpectedSalaryContent: SgClass? = null         //期望薪资
    var tvExperience: SgClass? = null                    //从业经验
    var tvJobStatusContent: SgClass? = null              //求职状态
    var tvWelfareTreatmentContent: String = ""          //福利待遇
    /**
     * Sent as the "welfare" value; tvWelfareTreatmentContent is not sent by saveRecruit.
     */
    var tvWelfareTreatmentId: String = ""
    //现居地址
    var mAddress: ArrayList<BankInfo> = ArrayList()
    var tvBirthContent: String? = ""    //出生年月
    var tvCertificate: String = ""      //证件
    var tvCertificateName: String = ""  //证件
    var tvCertificateId: String = ""    //简历带来的证件 id

    //属性数据集合
    var mAttrBean: MutableLiveData<AttrBean> = MutableLiveData()

    //省、市、区
    var mSelectProvince: ProvinceBean? = null
    var mSelectCity: CityBean? = null
    var mSelectDistrict: DistrictBean? = null

    //请求获取属性数据集合
    fun getAttrList() {
        // Each key names an option group to fetch; the values are passed as given.
        val fields = mapOf("recruit_position" to 1, "recruit_type" to 1, "recruit_salary" to 1, "recruit_welfare" to 1, "recruit_job_wanted" to 1, "recruit_work_years" to 2, "recruit_cert" to 1)

        // A successful result replaces mAttrBean's value; the empty failure callback leaves the
        // old value in place.
        request({ mApi.getAttrList(getJsonRequestBody(fields)) }, { mAttrBean.value = it.data }, { })
    }

    //保存招聘信息
    fun saveRecruit(
        id: Int? = null,
        type: Int,
        position_ext: String? = null,
        description: String? = null,
        contact_name: String? = null,
        contact_phone: String,
        sex: Int? = null
    ) {

        val mDlcTextUtils = DlcTextUtils()
        val params: MutableMap<String, Any?> = HashMap()
        // The "id" key is added only when DlcTextUtils reports id as non-empty, so a null id
        // leaves it out of the body.
        if (mDlcTextUtils.isNotEmpty(id)) {
            params["id"] = id!!
        }
        params["type"] = type
        params["position"] = tvPositionContent?.class_id
        params["recruit_type"] = tvJobTypeContent?.class_id
        params["welfare"] = tvWelfareTreatmentId
        params["salary"] = tvExpectedSalaryContent?.class_id
        // Joins every bank_card with commas and no trailing comma, so cards "11" and "12" give
        // "11,12"; an empty list sends no "area_id".
        if(mDlcTextUtils.isNotEmpty(mAddress)){
            var district = ""
            mAddress.forEachIndexed { index, item ->
                district += item.bank_card
                if (index != mAddress.size - 1) {
                    district += ","
                }
            }
            params["area_id"] = district
        }
        params["work_years"] = tvExperience?.class_id
        params["job_wanted_status"] = tvJobStatusContent?.class_id
        params["birthday"] = tvBirthContent
        params["cert"] = tvCertificate
        if (mDlcTextUtils.isNotEmpty(position_ext)) {
            params["position_ext"] = position_ext!!
        }
        if (mDlcTextUtils.isNotEmpty(description)) {
            params["description"] = description!!
        }
        // Unlike position_ext and description, these may be put into the map as null.
        params["contact_name"] = contact_name
        params["contact_phone"] = contact_phone
        params["sex"] = sex

        // upRecruit receives the saved record's id, or null when the response has no data.
        request({ mApi.upSaveRecruit(getJsonRequestBody(params)) }, { upRecruit.value = it.data?.id }, { })
    }


}
