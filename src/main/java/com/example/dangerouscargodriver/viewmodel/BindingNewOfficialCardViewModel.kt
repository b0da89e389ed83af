/*
 * Runs the bank-card binding form: it loads the attribute choice lists, sends SMS codes, uploads
 * document photos and builds up a BankCardDetailModel that is finally posted to bind or update the
 * card. A photo goes through two requests, uploadImage then getRkFileId, tied together by an
 * integer code; the second request's result is put into one image LiveData and, for most codes,
 * into an id field of mOfficialCardModel. Because bindCoBankCard and updateBindCoBankCard
 * serialize mOfficialCardModel at call time, the uploads and form input must finish before either
 * is called. The failure callbacks passed to request here are all empty.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.BankSgClassModel
import com.example.dangerouscargodriver.bean.BindBankModel
import com.example.dangerouscargodriver.bean.RkFileIdModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BindingNewOfficialCardViewModel: BaseViewModel() {

    /**
     * Shared draft that the whole screen fills in; getRkFileId writes the file ids into it, and
     * Gson serializes all of it in bindCoBankCard and updateBindCoBankCard.
     */
    var mOfficialCardModel = BankCardDetailModel()
    var indexLiveData = MutableLiveData<Int>(0)

    /**
     * Each image LiveData is set only in getRkFileId, with the id result whose fileAddress holds
     * the uploaded path, so observers get both the server id and the file location.
     */
    var ivBusinessLicenseLiveData = MutableLiveData<RkFileIdModel>()
//    承运方 营业执照
    var towImageFrontLiveData = MutableLiveData<RkFileIdModel>()
//    法人代表 身份证人像面
    var towImageReverseSideLiveData = MutableLiveData<RkFileIdModel>()
//    法人代表 身份证国徽面
    var mItemActualControllerFrontImageViewLiveData = MutableLiveData<RkFileIdModel>()
//    实际控 制人身份证人像面
    var mItemActualControllerReverseSideImageViewLiveData = MutableLiveData<RkFileIdModel>()
//    实际控 制人身份证国徽面
    var mItemBeneficiaryFrontImageViewLiveData = MutableLiveData<RkFileIdModel>()
//    最终受益 人身份人像面
    var mItemBeneficiaryReverseSideImageViewLiveData = MutableLiveData<RkFileIdModel>()
//    最终受益 人身份国徽面
    var businessLicenseLiveData = MutableLiveData<RkFileIdModel>()

    var mItemContactPersonFrontImageViewLiveData = MutableLiveData<RkFileIdModel>()
//    联系人身份证人像面
    var mItemContactPersonReverseSideImageViewLiveData = MutableLiveData<RkFileIdModel>()
//    联系人身份证国徽面

    var initAttrListLiveData = MutableLiveData<Any>()
    /**
     * Receives the data from a successful getSmsCode call.
     */
    var mVerifyAccountInfoLiveData = MutableLiveData<Any>()
    /**
     * Used by both bindCoBankCard and updateBindCoBankCard, so an observer cannot tell from the
     * value which of the two produced it.
     */
    var mBindCoBankCardLiveData = MutableLiveData<BindBankModel>()

    /**
     * These lists stay null until their request succeeds; nothing in this class writes
     * companyClassArray.
     */
    var bankCoEconomyArray: ArrayList<BankSgClassModel>? = null
    var bankCoTypeArray: ArrayList<BankSgClassModel>? = null
    var bankCoSubtypeArray: ArrayList<BankSgClassModel>? = null
    var bankCoScaleArray: ArrayList<BankSgClassModel>? = null
    var companyClassArray: ArrayList<SgClass>? = null

     /**
      * Asks for several attribute lists in one JSON request, with each wanted key set to 1, and on
      * success copies the economy, type and scale lists.
      */
     fun getAttrList() {
        request(
            {
                mApi.getAttrList(
                    getJsonRequestBody(
                        mapOf(
                            "bank_co_economy" to 1,//(银行机构) 依据《企业经济类型划分规定（2017）》
                            "bank_co_type" to 1, //(银行机构) 依据《金融业企业划型标准规定》
                            "bank_co_subtype" to 1, //(银行机构) 银行机构细分落表
                            "bank_co_scale" to 1  //(银行机构) 企业规模(工商总署)（2017）
                        )))
            },
            {
                bankCoEconomyArray = it.data?.bank_co_economy
                bankCoTypeArray = it.data?.bank_co_type
                bankCoScaleArray = it.data?.bank_co_scale
                // The empty string carries no data; it only tells observers that the lists above
                // are now set.
                initAttrListLiveData.value = ""
            }, { })
    }

    /**
     * Fetches subtype entries for the given id; a null id is still put into the map and sent.
     */
    fun getAttrSubtype(id: String?) {
        request(
            {
                mApi.getAttrList(
                    getJsonRequestBody(
                        mapOf(
                            "bank_co_subtype" to id //(银行机构) 银行机构行业分类
                        )))
            },
            {
                // Only the field is set and no LiveData changes, so callers must read
                // bankCoSubtypeArray themselves after the request completes.
                bankCoSubtypeArray = it.data?.bank_co_subtype
            }, { })
    }


    /**
     * Sends codeType and phone as JSON; on success the server message is shown as a toast and the
     * response data goes to mVerifyAccountInfoLiveData.
     */
    fun getSmsCode(phone: String?, codeType: Int) {
        request(
            {
                mApi.getSmsCode(
                    getJsonRequestBody(
                        mapOf(
                            "code_type" to codeType,
                            "phone" to phone
                        )))
            },
            {
                it.message?.toast()
                mVerifyAccountInfoLiveData.value = it.data
            }, { })
    }

    /**
     * Sends the current mOfficialCardModel as a JSON body, so any field not yet filled is sent as
     * it stands at this moment.
     */
    fun bindCoBankCard() {
        request(
            { mApi.bindCoBankCard(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(mOfficialCardModel))
            ) },
            { mBindCoBankCardLiveData.value = it.data }, { })
    }

    /**
     * Works the same as bindCoBankCard but calls the update endpoint, and posts to the same
     * LiveData.
     */
    fun updateBindCoBankCard() {
        request(
            { mApi.updateBindCoBankCard(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(mOfficialCardModel))
            ) },
            { mBindCoBankCardLiveData.value = it.data }, { })
    }

    /**
     * Step one of the photo flow: the file at path goes up as the "image" part, and the returned
     * path is passed to getRkFileId together with the same code.
     */
    fun uploadImage(path: String, code: Int) {
        val file = File(path)
        val mImgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val mImgPart = MultipartBody.Part.createFormData("image", file.name, mImgBody)

        // Fixed text parts sent with every upload, whatever the code.
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compressBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        request(
            { mApi.uploadFile(mapOf("type" to typeBody, "compress" to compressBody), mImgPart) },
            {
                // Each pair of codes picks the file_bus_type, e.g. 20000 or 20001 gives "sfzzm"
                // and 30001 gives "sfzfm"; any other code stops after the upload, with no id
                // request and no LiveData update.
                when (code) {
                    10000, 10001 -> {
                        getRkFileId(it.data?.path, "BLC", code)
                    }
                    20000, 20001 -> {
                        getRkFileId(it.data?.path, "sfzzm", code)
                    }
                    30000, 30001 -> {
                        getRkFileId(it.data?.path, "sfzfm", code)
                    }
                    40000, 40001 -> {
                        getRkFileId(it.data?.path, "sfzzm", code)
                    }
                    50000, 50001 -> {
                        getRkFileId(it.data?.path, "sfzfm", code)
                    }
                    60000, 60001 -> {
                        getRkFileId(it.data?.path, "sfzzm", code)
                    }
                    70000, 70001 -> {
                        getRkFileId(it.data?.path, "sfzfm", code)
                    }
                    80000, 80001 -> {
                        getRkFileId(it.data?.path, "BLC", code)
                    }
                    90000, 90001 -> {
                        getRkFileId(it.data?.path, "sfzzm", code)
                    }
                    100000, 100001 -> {
                        getRkFileId(it.data?.path, "sfzfm", code)
                    }
                }
            }, { })
    }

    //通过路径 获取rk_file_id
    fun getRkFileId(
        file_url: String?,
        file_bus_type: String?,
        code: Int?
    ) {
        // Step two: turns the uploaded file_url into an rk_file_id and sends the result to the
        // target that the code selects.
        request(
            {
                mApi.getRkFileId(
                    getJsonRequestBody(
                        mapOf(
                            "file_url" to file_url,
                            "file_bus_type" to file_bus_type
                        )
                    )
                )
            },
            { result ->
                val mData = result.data
                // Keeps the uploaded path on the result before it is posted; if data is null,
                // nothing is set and null is posted.
                mData?.fileAddress = file_url
                // The ranges match the pairs used in uploadImage, e.g. 70001 falls in
                // 70000..70001, so the beneficiary back LiveData and
                // beneficial_owner_id_card_back_id are set; a null or unlisted code matches no
                // branch.
                when {
                    code in 10000..10001 -> {
//                        平台公司 营业执照
                        ivBusinessLicenseLiveData.value = mData
                        mOfficialCardModel.co_business_license_id = mData?.rk_file_id
                    }
                    code in 20000..20001 -> {
//                        承运方 身份证人像面
                        towImageFrontLiveData.value = mData
                        mOfficialCardModel.legal_person_id_card_front_id = mData?.rk_file_id
                    }
                    code in 30000..30001 -> {
//                        承运方 身份证国徽面
                        towImageReverseSideLiveData.value = mData
                        mOfficialCardModel.legal_person_id_card_back_id = mData?.rk_file_id
                    }
                    // The actual-controller codes 40000 to 50001 and the 80000 pair only update
                    // their LiveData and write nothing into mOfficialCardModel.
                    code in 40000..40001 -> {
//                        实际控 制人身份证人像面
                        mItemActualControllerFrontImageViewLiveData.value = mData
                    }
                    code in 50000..50001 -> {
//                        实际控 制人身份证国徽面
                        mItemActualControllerReverseSideImageViewLiveData.value = mData
                    }
                    code in 60000..60001 -> {
//                        最终受益 人身份人像面
                        mItemBeneficiaryFrontImageViewLiveData.value = mData
                        mOfficialCardModel.beneficial_owner_id_card_front_id = mData?.rk_file_id
                        // The address is taken from the front side's rk_file_info; if that info is
                        // null, the address field is set to null.
                        mOfficialCardModel.beneficial_owner_id_card_address = mData?.rk_file_info?.address
                    }
                    code in 70000..70001 -> {
//                        最终受益 人身份国徽面
                        mItemBeneficiaryReverseSideImageViewLiveData.value = mData
                        mOfficialCardModel.beneficial_owner_id_card_back_id = mData?.rk_file_id
                    }
                    code in 80000..80001 -> {
//                        业务联系人 营业执照
                        businessLicenseLiveData.value = mData
                    }
                    code in 90000..90001 -> {
//                        联系人身份证人像面
                        mItemContactPersonFrontImageViewLiveData.value = mData
                        mOfficialCardModel.contacts_id_card_front_id = mData?.rk_file_id
                    }
                    code in 100000..100001 -> {
//                        联系人身份证国徽面
                        mItemContactPersonReverseSideImageViewLiveData.value = mData
                        mOfficialCardModel.contacts_id_card_back_id = mData?.rk_file_id
                    }
                }
            }, { }
        )
    }
}
