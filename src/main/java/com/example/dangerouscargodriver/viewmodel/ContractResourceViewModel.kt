/*
 * ViewModel for the contract resource screen, where each method sends one network call through the
 * shared request helper and posts the result into a MutableLiveData that the UI observes. The
 * helper takes a call block, a success handler and an error handler. Most error handlers are
 * empty, so their LiveData keeps its previous value; the permission and template-save calls post
 * false instead. Some calls read state that callers must set first: getCapacityList checks
 * mOrderAssignor, and saveSgTemplate serializes the mContractResourceModel field. The current
 * user's details come from the app-wide appViewModel.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.LatAndLngModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Date

class ContractResourceViewModel : BaseViewModel() {

    var contract: ContractModel? = null
    var mHistoryLoadBean: HistoryLoadBean? = null
    var mHistoryToBean: HistoryLoadBean? = null
    var mStartDate: Date? = null
    /**
     * getCapacityList reads this value: 0 adds the current user's phone as a filter, and any other
     * value sends an empty parameter map.
     */
    var mOrderAssignor = 0

    var sgClass = MutableLiveData<ArrayList<SgClass>>()

    var uploadFileInfo = MutableLiveData<UploadFile>()

    /**
     * saveSgTemplate serializes this whole object with Gson, so callers fill it in before saving;
     * appointContractOrder uses its own parameter, which shadows this field.
     */
    var mContractResourceModel = ContractResourceModel()


    /**获取两地经纬度 */
    var mLatAndLngModelLiveData = MutableLiveData<LatAndLngModel>()

    /**获取订单指派人权限 */
    var mOrderAppointPermissionShowLiveData = MutableLiveData<Boolean>()

    /**获取调度容量列表 */
    var getCapacityListLiveData = MutableLiveData<ArrayList<CapacityListModel>>()

    /**指派合同单 */
    var appointContractOrderLiveDate = MutableLiveData<String>()

    /**保存模板 */
    var mSaveSgTemplateLiveData = MutableLiveData<Boolean>()


    fun getAttrList() {
        request(
            { mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to "1"))) },
            { sgClass.value = it.data?.sg_class },
            { }
        )
    }

    /**
     * 上传图片
     * @param path 上传路径
     */
    fun uploadImage(path: String) {
        val file = File(path)
        // The file goes in a multipart part named "image", and the type field is a separate
        // plain-text part holding a fixed value.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val map = mapOf("type" to RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0"))
        request(
            { mApi.uploadFile(map, body) },
            { uploadFileInfo.value = it.data },
            { }
        )
    }

    /**
     * 获取距离
     */
    fun getDistanceByAreaName(from_info: String?, to_info: String?) {
        request(
            { mApi.getDistanceByAreaName(getJsonRequestBody(mapOf("from_info" to from_info, "to_info" to to_info))) },
            { mLatAndLngModelLiveData.value = it.data },
            { }
        )
    }

    /**
     * 获取订单指派人权限显示列表
     */
    fun getOrderAppointPermission() {
        request(
            { mApi.getOrderAppointPermission(getJsonRequestBody(emptyMap())) },
            {
                // The loop stops at the first role whose role_id, as a string, equals the user's
                // roleId; return@request leaves the success handler so the false below is not
                // posted. Example: ids 3 and 5 with a user roleId of "5" post true. A null list,
                // an empty list or missing user info finds no match and posts false.
                it.data?.list?.forEach { roleInfoModel ->
                    if (roleInfoModel.role_id.toString() == appViewModel.mUserInfo.value?.roleInfo?.roleId) {
                        mOrderAppointPermissionShowLiveData.value = true
                        return@request
                    }
                }
                mOrderAppointPermissionShowLiveData.value = false
            },
            { mOrderAppointPermissionShowLiveData.value = false }
        )
    }

    /**
     * 获取调度容量列表
     */
    fun getCapacityList() {
        val params = HashMap<String, Any?>()
        // If user info is not loaded yet, the key is still added, but with a null value.
        if (mOrderAssignor == 0) {
            params["driver_phone"] = appViewModel.mUserInfo.value?.baseInfo?.phone
        }
        request(
            { mApi.getCapacityList(getJsonRequestBody(params)) },
            { getCapacityListLiveData.value = it.data?.list },
            { }
        )
    }

    /**
     * 指派合同单
     */
    fun appointContractOrder(mContractResourceModel: ContractResourceModel) {
        // Each call serializes the given model to a JSON body inside the request block. On
        // success, toString on the nullable map value means a missing order_id_str posts the
        // string "null".
        request(
            {
                val jsonBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(mContractResourceModel)
                )
                mApi.appointContractOrder(jsonBody)
            },
            { appointContractOrderLiveDate.value = it.data?.get("order_id_str").toString() },
            { }
        )
    }

    /**
     * 保存货物模板
     */
    fun saveSgTemplate() {
        // The handlers post true on success and false on failure, so observers can tell the two
        // outcomes apart.
        request(
            {
                val jsonBody = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(mContractResourceModel)
                )
                mApi.saveSgTemplate(jsonBody)
            },
            {
                logd("成功++++++++++++++++++++++++++++++")
                mSaveSgTemplateLiveData.value = true
            },
            { mSaveSgTemplateLiveData.value = false }
        )
    }
}
