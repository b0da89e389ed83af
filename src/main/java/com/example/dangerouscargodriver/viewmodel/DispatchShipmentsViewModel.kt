package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.LatAndLngModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.google.gson.Gson
import java.io.File
import java.util.Date
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 派单发货: loading and unloading places, cargo, time and waybill of a dispatched order.
 */
class DispatchShipmentsViewModel : BaseViewModel() {

    //装货时间
    var mStartDate: Date? = null

    //订单指派人 0 当前账号 1 企业人员账号
    var mOrderAssignor = 0

    var uploadFileInfo = MutableLiveData<UploadFile>()

    /**
     * 装货地到各卸货地的经纬度与距离, keyed by the unloading row's position
     */
    var mLatAndLngModel = MutableLiveData<Map<Int, LatAndLngModel>>()

    /**获取订单指派人权限 */
    var mOrderAppointPermissionShowLiveData = MutableLiveData<Boolean>()

    /**保存模板 */
    var mSaveSgTemplateLiveData = MutableLiveData<Boolean>()

    /**
     * 上传运单
     */
    fun uploadImage(path: String) {
        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        val map = mapOf("type" to RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0"))
        request({ mApi.uploadFile(map, body) }, { uploadFileInfo.value = it.data }, {})
    }

    /**
     * 获取距离: one request per unloading row; each answer is posted with the row's position.
     */
    fun getDistanceByAreaName(fromInfo: String, toInfo: String, index: Int) {
        request({
            mApi.getDistanceByAreaName(getJsonRequestBody(mapOf("from_info" to fromInfo, "to_info" to toInfo)))
        }, {
            it.data?.let { data -> mLatAndLngModel.value = mapOf(index to data) }
        }, {})
    }

    /**
     * 获取订单指派人权限: shown when the user's role is one of the roles allowed to assign orders.
     */
    fun getOrderAppointPermission() {
        request({
            mApi.getOrderAppointPermission(getJsonRequestBody(emptyMap()))
        }, {
            mOrderAppointPermissionShowLiveData.value = it.data?.list?.any { role ->
                role.role_id.toString() == appViewModel.mUserInfo.value?.roleInfo?.roleId
            } == true
        }, { mOrderAppointPermissionShowLiveData.value = false })
    }

    /**
     * 保存货物模板
     */
    fun saveSgTemplate(addAppointSgBean: AddAppointSgBean) {
        request({
            mApi.saveSgTemplate(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(addAppointSgBean))
            )
        }, {
            mSaveSgTemplateLiveData.value = true
        }, { mSaveSgTemplateLiveData.value = false })
    }
}
