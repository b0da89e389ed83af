/*
 * Drives a company onboarding flow in which each method sends one request through the base request
 * helper. Most methods post the success payload into the LiveData that matches their call.
 * faceVerify reads the ID number from mCardFrontMustLiveData, so that value must be set before
 * face verification runs. companySettled combines its arguments with the license fields held in
 * mBusinessLicense, so callers fill that object first. getCompanyInfo reports an existing company
 * only through its error callback.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.base.FaceVerifyModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CheckIdCardBean
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.DiscernBusinessLicenseModel
import com.example.dangerouscargodriver.bean.GoodsBean
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ServiceProviderEnterViewModel:BaseViewModel() {
    var agreementTextType:Boolean = false

    /**
     * No method here assigns this object; companySettled reads its fields, so it must be filled
     * before submission or those keys go out as whatever the defaults hold.
     */
    var mBusinessLicense:BusinessLicense = BusinessLicense()    //营业执照数据

    var faceVerifyLiveData:MutableLiveData<FaceVerifyModel> = MutableLiveData()   //人脸核身返回数据

    /**
     * No method in this class sets this value, yet faceVerify reads its idcard field.
     */
    var mCardFrontMustLiveData:MutableLiveData<CheckIdCardBean> = MutableLiveData()  //身份证正面必拍返回数据

    var mCardBackMustLiveData:MutableLiveData<UploadFile> = MutableLiveData()        //返回数据

    var mEnterpriseLogoLiveData:MutableLiveData<UploadFile> = MutableLiveData()

    var mDiscernBusinessLicenseModelLiveData:MutableLiveData<DiscernBusinessLicenseModel> = MutableLiveData()              //营业执照返回数据

    var mCompanyDetailsModelLiveData:MutableLiveData<CompanyDetailsModel> = MutableLiveData()              //公司详情返回数据

    var companySettledLiveData:MutableLiveData<GoodsBean> = MutableLiveData()    //企业入驻返回数据

    var mCompanySettledBeanLiveData:MutableLiveData<CompanySettledBean> = MutableLiveData()   //企业详情返回数据

    /**
     * 人脸核身
     * @param imageBase 照片base64转码
     * @param name 姓名
     */
    fun faceVerify (imageBase: String , name: String?) = request({
            // If the front ID card result has not been posted yet, id_card is sent as null.
            mApi.faceVerify(
                getJsonRequestBody(
                    mapOf(
                        "name" to name,
                        "id_card" to mCardFrontMustLiveData.value?.idcard,
                        "image" to imageBase)
                ))
    },{
       // Stores the whole payload so the screen can read the verification result, which
       // companySettled later takes as faceVerifyLogId.
       faceVerifyLiveData.value = it.data

    },{ })


    /**
     * 上传图片，position 区分结果写入的数据
     */
    fun uploadImage(path: String,position: Int) {
        val file = File(path)
        val requestFile = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        // The file goes in a multipart part named image, with the file's own name as the filename.
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        // The type part is the fixed text "2" for both positions, so the server sees identical
        // uploads and only the callback decides where the result lands.
        val description =
            RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")

        request({
            mApi.uploadFile(mapOf("type" to description),body) }, {
            // Position 0 routes the uploaded file to the ID card back; any other value, such as 1,
            // routes it to the enterprise logo.
            if (position == 0) {
                mCardBackMustLiveData.value = it.data
            } else {
                mEnterpriseLogoLiveData.value = it.data
            }
        }, { }
        )
    }

    /**
     * 查询企业详情
     */
    fun getCompanyInfo(coName : String) = request({
        // co_class is fixed at 235, the same number companySettled sends as company_type.
        mApi.getCompanyInfo(getJsonRequestBody(mapOf(
            "co_name" to coName,
            "co_class" to 235
        )))
    },{ },{
        //企业已存在时，从错误数据中解析企业详情
        if (it.isEnterpriseExistence()){
            // When the company exists, the error's data holds the raw JSON body, so the body is
            // parsed into a generic map.
            val map  = GsonUtils.fromJson<Map<String, Any?>>(it.data,object : TypeToken<Map<String, Any?>>() {}.type)
            // The data entry is serialized back to JSON and then converted into
            // CompanyDetailsModel, because the generic map does not give a typed object.
            mCompanyDetailsModelLiveData.value = GsonUtils.fromJson(GsonUtils.toJson(map["data"]),CompanyDetailsModel::class.java)
        }
    },false)


    /**
     * 企业入驻
     */
    fun companySettled(companyName: String?, contactList: ArrayList<CompanyContactModel>?
                       , legalPerson: String?, district: String?, address: String?
                       , companyDesc:String?, auditId: Int?
                       , cardFrontMustIdCard:String?,cardFrontMustUrl:String?,cardBackMustUrl:String?,faceVerifyLogId:String?
                       , businessLicenseUrl:String?,logoUrl:String?) {
        val map = hashMapOf(
            "company_type" to 235,
            "company_name" to companyName,
            "contact_list" to contactList,
            "legal_person" to legalPerson,
            "legal_person_idcard" to cardFrontMustIdCard,
            "legal_person_idcard_1" to cardBackMustUrl,
            "legal_person_idcard_2" to cardFrontMustUrl,
            "legal_person_log_id" to faceVerifyLogId,
            "district" to district,
            "address" to address,
            "business_license" to businessLicenseUrl,
            "logo" to logoUrl,
            "company_desc" to companyDesc,
            "registered_capital" to mBusinessLicense.registeredCapital,
            "credit_code" to mBusinessLicense.creditCode,
            "registration_authority" to mBusinessLicense.registrationAuthority,
            "date_of_establishment" to mBusinessLicense.dateOfEstablishment,
            "business_license_term" to mBusinessLicense.businessLicenseTerm,
            "business_license_type_of_enterprise" to mBusinessLicense.businessLicenseTypeOfEnterprise,
            "business_license_scope_of_business" to mBusinessLicense.businessLicenseScopeOfBusiness)
        //当有auditId时，重新设置值
        if (auditId.dlcIsNotEmpty() && auditId!! >0){
            // audit_id is added only when the value is positive, so null, 0 or -1 leave the key
            // out of the request.
            map["audit_id"] = auditId
        }

        request({  mApi.companySettled(getJsonRequestBody(map)) }, {
            companySettledLiveData.value = it.data
        }, { }
        )
    }

    /**
     * 获取企业入驻详情
     */
    fun getCompanySettled(auditId:Int?) = request({
        // A null auditId is still sent, with audit_id set to null.
        mApi.getCompanySettled(getJsonRequestBody(mapOf("audit_id" to auditId)))
    },{
        mCompanySettledBeanLiveData.value = it.data
    },{ })

    /**
     * 用户协议
     */
     var mAgreementLiveData:MutableLiveData<String> = MutableLiveData()
     fun agreement() {
         // Type 12 is fixed, and the text posted is the content field of the payload, which is
         // null when data is absent.
         request({ mApi.getAgreement(getJsonRequestBody(mapOf("type" to 12))) }, {
             mAgreementLiveData.value = it.data?.content
         },{ })
     }
}
