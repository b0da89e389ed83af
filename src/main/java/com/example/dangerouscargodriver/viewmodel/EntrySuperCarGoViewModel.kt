/*
 * Uploads three document images, saves a staff record that points at their returned paths, and
 * then assigns that staff member to an order. Each step reads what the one before it posted to
 * LiveData, so the calls only send full data in this order: the uploads, then addStaff, then
 * updateOrderStatus.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.StaffModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EntrySuperCarGoViewModel : BaseViewModel() {
    //身份证正面
    var frontPlatform = MutableLiveData<UploadFile>()

    //身份证反面
    var backPlatform = MutableLiveData<UploadFile>()

    //押运证
    var driverPlatform = MutableLiveData<UploadFile>()

    //员工数据
    var mAddStaff = MutableLiveData<StaffModel>()

    /**
     * Set to true when the order update succeeds and to false when it fails.
     */
    var mUpdateOrderState = MutableLiveData<Boolean>()

    /**
     * 上传图片
     */
    fun uploadImage(path: String, index: Int) {
        val file = File(path)
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("image", file.name, body);

        // Every upload sends the same text part "0" under the key "type", whichever document it
        // is.
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "0")

        val typeMap = mapOf("type" to typeBody)

        request(
            { mApi.uploadFile(typeMap, part) },
            {
                // index 决定上传的是哪一张证件
                when (index) {
                    // Any index other than 0, 1 or 2 matches no branch, so the uploaded result is
                    // dropped.
                    0 -> frontPlatform.value = it.data
                    1 -> backPlatform.value = it.data
                    2 -> driverPlatform.value = it.data
                }
            },
            { }
        )
    }

    /**
     * 编辑员工信息
     */
    fun addStaff(roleId: Int, staffName: String, idCardNum: String, phone: String) {
        val map = HashMap<String, Any?>()
        map["role_id"] = roleId
        map["name"] = staffName
        map["id_card_num"] = idCardNum
        map["phone"] = phone
        // These paths are null until the matching upload has succeeded, and a null is then put in
        // the request map.
        map["id_card_front"] = frontPlatform.value?.path
        map["id_card_back"] = backPlatform.value?.path
        map["supercargo_license"] = driverPlatform.value?.path

        request({ mApi.saveStaff(getJsonRequestBody(map)) }, {
            mAddStaff.value = it.data
        }, { })
    }

    /**
     * 更新订单状态，指定押运员
     */
    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        staffName: String,
        phone: String
    ) {
        val map = HashMap<String, Any?>()
        map["order_id"] = orderId
        map["current_user_type"] = currentUserType
        map["type"] = 2010
        // This stays null unless addStaff has succeeded earlier on this ViewModel.
        map["supercargo_staff_id"] = mAddStaff.value?.staff_id
        map["supercargo_name"] = staffName
        map["supercargo_phone"] = phone
        // Both outcomes post to mUpdateOrderState, so observers hear about success and failure
        // alike.
        request({ mApi.updateOrderStatus(getJsonRequestBody(map)) }, { mUpdateOrderState.value = true }, { mUpdateOrderState.value = false })
    }

}
