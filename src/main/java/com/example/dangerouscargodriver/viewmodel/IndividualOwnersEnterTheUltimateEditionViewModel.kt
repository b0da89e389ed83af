/*
 * Fetches attribute lists, uploads document photos, runs ID-card recognition, submits a settlement
 * form and searches companies, publishing each result to a MutableLiveData for observers. Every
 * method hands request a block that builds the call, plus lambdas that receive the response and
 * write the LiveData. Uploads are the only chained path: a numeric code routes the returned server
 * path either straight into one path LiveData or into a second recognition request whose result
 * also carries that path.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.bean.CheckIdCardBean
import com.example.dangerouscargodriver.bean.SelectCompanyModel
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class IndividualOwnersEnterTheUltimateEditionViewModel : BaseViewModel() {
    /**
     * Written only by attrList; its last lambda is empty, so a failed fetch leaves the previous
     * value in place.
     */
    var initIsOkLiveData = MutableLiveData<AttrBean>()

    //  身份证正面必填
    var mCardFrontMustLiveData = MutableLiveData<CheckIdCardBean?>()

    //    身份证背面必填
    var mCardBackMustLiveData = MutableLiveData<CheckIdCardBean?>()

    //    企业图片路径
    var mQualificationLiveData = MutableLiveData<String>()

    //    驾驶证图片路径
    var mDrivingLicenceLiveData = MutableLiveData<String>()

    //    行驶证图片路径
    var mVehicleTravelLicenseLiveData = MutableLiveData<String>()

    //    道路运输证图片
    var mRoadTransportPermitLiveData = MutableLiveData<String>()

    //    车辆图片
    var mCarLiveData = MutableLiveData<String>()

    //    入驻审核 id
    var truckSettledLiveData = MutableLiveData<Int>()

    //    关联公司
    var selectCompanyLiveData = MutableLiveData<ArrayList<SelectCompanyModel>?>()

    /**
     * 获取枚举
     */
    fun attrList() {
        request({
            val requestBody = getJsonRequestBody(
                    mapOf(
                            "driver_license_class" to 1,
                            "blood_type" to 1,
                            "truck_class" to 2,
                            "sg_class" to 2
                    )
            )
            mApi.getAttrList(requestBody)

        }, {
            // The whole data payload is published as is, with no filtering by the attribute keys
            // sent.
            initIsOkLiveData.value = it.data
        }, {
        })
    }

    fun uploadImage(path: String, code: Int) {
        val file = File(path)
        //创建requestBody
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        //创建pictures对应的MultipartBody.Part
        val pic = MultipartBody.Part.createFormData("image", file.name, requestBody)

        // type and compress go as plain-text parts, so the server reads them as ordinary form
        // fields beside the file part named image.
        val type = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compress = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")

        request({
            val map = mapOf(
                    "type" to type,
                    "compress" to compress
            )
            mApi.uploadFile(map, pic)
        }, {
            // Codes come in pairs, for example 40000 and 40001 both land in
            // mDrivingLicenceLiveData; a code outside the seven pairs still uploads the file but
            // publishes nothing.
            when (code) {
                10000, 10001 -> {
//                    身份证正面
                    request({
                        // it here is still the upload response, so recognition runs on the server
                        // path of the image just uploaded, with side 1.
                        val requestBody = getJsonRequestBody(
                                mapOf(
                                        "side" to 1,
                                        "img" to it.data?.path
                                )
                        )
                        mApi.discernIdCard(requestBody)
                    }, { mCheckIdCardBean ->
                        mCardFrontMustLiveData.value = mCheckIdCardBean.data?.apply {
                            // Inside apply, this is the recognition bean while it is the upload
                            // response, so the bean carries the uploaded path; if data is null the
                            // LiveData gets null and nothing is set.
                            imageUrl = it.data?.path
                        }
                    }, {
                        // Observers receive null here, the same value a success with no data
                        // produces.
                        mCardFrontMustLiveData.value = null
                    })
                }
                // Same flow as the front side, but sends side 2 and writes mCardBackMustLiveData.
                20000, 20001 -> {
//                    身份证反面
                    request({
                        val requestBody = getJsonRequestBody(
                                mapOf(
                                        "side" to 2,
                                        "img" to it.data?.path
                                )
                        )
                        mApi.discernIdCard(requestBody)
                    }, { mCheckIdCardBean ->
                        mCardBackMustLiveData.value = mCheckIdCardBean.data?.apply {
                            imageUrl = it.data?.path
                        }
                    }, {
                        mCardBackMustLiveData.value = null
                    })
                }
                30000, 30001 -> {
                    // These codes store only the uploaded path; no recognition request follows.
                    mQualificationLiveData.value = it.data?.path
                }
                40000, 40001 -> {
                    mDrivingLicenceLiveData.value = it.data?.path
                }
                50000, 50001 -> {
                    mVehicleTravelLicenseLiveData.value = it.data?.path
                }
                60000, 60001 -> {
                    mRoadTransportPermitLiveData.value = it.data?.path
                }
                70000, 70001 -> {
                    mCarLiveData.value = it.data?.path
                }
            }
        }, {
        })
    }

    /**
     * 货车挂靠入驻
     */
    fun truckSettled(params: TruckSettledParams) {
        request({
            // Built with Gson directly rather than getJsonRequestBody, so the property names of
            // TruckSettledParams become the JSON keys.
            mApi.truckSettled(
                    RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            Gson().toJson(params)
                    )
            )
        }, {
            // Only audit_id is kept from the response; a null data posts null.
            truckSettledLiveData.value = it.data?.audit_id
        }, {
        })
    }


    /**
     * 搜索关联公司
     */
    fun selectCompany(keyword: String) {
        request({
            val requestBody = getJsonRequestBody(
                    mapOf(
                            "keyword" to keyword
                    )
            )
            mApi.selectCompany(requestBody)
        }, {
            selectCompanyLiveData.value = it.data
        }, {
            // Posting null makes a failed search look the same as a response with no data.
            selectCompanyLiveData.value = null
        }, false)
    }
}
