/*
 * Loads reference data for adding staff (roles, licence classes, blood types, departments),
 * creates departments and staff, and uploads images, all through the shared request helper with
 * success and failure callbacks. Roles, licence classes and blood types land in plain nullable
 * fields that stay null until their fetch succeeds, while the other results are published through
 * LiveData. Image upload is a two-step chain for ID cards: the file is uploaded first, then its
 * returned path is sent to ID recognition. Failure callbacks do nothing except in that recognition
 * step.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CheckIdCardBean
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddPersonalInformationViewModel : BaseViewModel() {
    /**驾驶证等级*/
    var truckClass: ArrayList<SgClass>? = null
    /**血型*/
    var bloodType: ArrayList<SgClass>? = null
    /**
     * Stays null until getRoleList succeeds and is replaced whole on each success.
     */
    var mRoleListBeans:ArrayList<RoleListBean.RoleListDTO>?=null
    fun getRoleList() {
        // withAdmin is sent as 0 in the JSON body.
        request({ mApi.getRoleList(getJsonRequestBody(mapOf("withAdmin" to 0))) }, {
            mRoleListBeans = it.data?.roleList
        }, {

        })
    }

    fun getAttrList() {
        request(
            {
                mApi.getAttrList(
                    getJsonRequestBody(
                        mapOf(
                            "driver_license_class" to 1,
                            "blood_type" to 1
                        )
                    )
                )
            },
            {
                // Both lists come from one response, so they are refreshed together or not at all.
                truckClass = it.data?.driver_license_class
                bloodType = it.data?.blood_type
            },
            {

            })
    }

    var deptListLiveData: MutableLiveData<ArrayList<DeptModel>> = MutableLiveData()
    fun deptList() {
        request(
            { mApi.deptList(getJsonRequestBody(mapOf("field" to 1))) },
            {
                // Posts null when the response has no list, so observers must handle null.
                deptListLiveData.value = it.data?.list
            },
            {

            }
        )
    }

    var saveDeptLiveData: MutableLiveData<DeptModel> = MutableLiveData<DeptModel>()
    fun saveDept(name: String?) {
        request(
            { mApi.saveDept(getJsonRequestBody(mapOf("dept_name" to name))) },
            {
                val model = DeptModel()
                // toString followed by toIntOrNull turns a missing id into null rather than
                // throwing; "12" gives 12, but "12.0" also gives null.
                model.dept_id = it.data?.get("dept_id").toString().toIntOrNull()
                // The name is taken from the argument, not from the response.
                model.dept_name = name
                saveDeptLiveData.value = model
            }, {

            }
        )
    }

    var mCardFrontMustLiveData = MutableLiveData<CheckIdCardBean?>()
    var mCardBackMustLiveData = MutableLiveData<CheckIdCardBean?>()
    var mQualificationLiveData = MutableLiveData<String>()
    var mDrivingLicenceLiveData = MutableLiveData<String>()
    /**
     * code picks the follow-up step after upload; each target accepts two codes, such as 10000 or
     * 10001.
     */
    fun uploadImage(path: String, code: Int) {

        val file = File(path)
        val fbody = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        val part = MultipartBody.Part.createFormData("image", file.name, fbody)
        // type and compress are fixed text parts sent beside the image part.
        val type = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        val compress = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "1")
        request({
            val data = mapOf(
                "type" to type, "compress" to compress)
            mApi.uploadFile(data, part) }, {
            // Codes outside the four pairs upload the file but publish nothing.
            when (code) {
                //身份证正面必传
                10000, 10001 -> {
                    request({
                        // side 1 goes with the front branch; the back branch sends 2.
                        val parameter = mapOf("side" to 1, "img" to it.data?.path)
                        mApi.discernIdCard(getJsonRequestBody(parameter))

                    }, { mCheckIdCardBean ->
                        mCheckIdCardBean.data?.imageUrl = it.data?.path
                        // The uploaded path is copied into imageUrl first, so observers get the
                        // stored image with the recognized fields; if data is null, null is
                        // posted.
                        mCardFrontMustLiveData.value = mCheckIdCardBean.data
                    }, {
                        // Posting null on failure lets observers clear a stale earlier result.
                        mCardFrontMustLiveData.value = null
                    })
                }
                //身份证背面必传
                20000, 20001 -> {
                    request({
                        val parameter = mapOf("side" to 2, "img" to it.data?.path)
                        mApi.discernIdCard(getJsonRequestBody(parameter))

                    }, { mCheckIdCardBean ->
                        mCheckIdCardBean.data?.imageUrl = it.data?.path
                        mCardBackMustLiveData.value = mCheckIdCardBean.data
                    }, {
                        mCardBackMustLiveData.value = null
                    })
                }
                //上传资质证照
                30000, 30001 -> {
                    // Qualification and licence images skip recognition and publish only the
                    // uploaded path.
                    mQualificationLiveData.value = it.data?.path
                }
                //上传执照
                40000, 40001 -> {
                    mDrivingLicenceLiveData.value = it.data?.path
                }


            }
        }, {

        })
    }

    var saveStaffLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 添加员工
     */
    fun saveStaff(mRequestSaveStaff: RequestSaveStaff) {
        request({
            val mediaType = MediaType.parse("application/json; charset=utf-8")
            // The whole request object is serialized by Gson into the JSON body.
            val body = RequestBody.create(mediaType, Gson().toJson(mRequestSaveStaff))
            mApi.saveStaff(
                body
            )
        }, {
            // An empty string is posted only as a success signal; the response content is ignored.
            saveStaffLiveData.value= ""
        }, {

        })
    }

}
