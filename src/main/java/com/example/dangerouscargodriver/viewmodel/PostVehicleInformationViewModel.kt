/*
 * Backs the screen that posts a vehicle trade. truckTradingDetail loads an existing listing into
 * truckTradingDetailLiveData. uploadImage sends a single file and publishes the reply in
 * uploadFileInfo. saveTruckTrading builds a JSON body from its arguments, addressId and the loaded
 * detail. Because it reads trading_id from that detail, the detail must be loaded before saving
 * for the id to be sent. The caller must set addressId beforehand.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckTradingDetailModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 发布车辆信息
 */
class PostVehicleInformationViewModel : BaseViewModel() {
    /**
     * Sent as area_id only when it passes dlcIsNotEmpty.
     */
    var addressId: String? = null
    var uploadFileInfo = MutableLiveData<UploadFile?>()

    /**
     * 上传图片
     */
    fun uploadImage(path: String) {
        // 创建 RequestBody，用于封装 File
        val file = File(path)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // MultipartBody.Part  和后端约定好 Key  这里的partName是用image
        val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
        // Unlike the message upload, no compress field is sent.
        val typeBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "2")
        request(
            { mApi.uploadFile(mapOf("type" to typeBody), body) },
            {
                uploadFileInfo.value = it.data
            },
            { }
        )
    }


    var saveTruckTradingLiveData = MutableLiveData<Any?>()


    /**
     * 保存
     */
    fun saveTruckTrading(
        tradingClassId: Int,//交易类型
        contacts: String?,//联系人
        phone: String?,//手机号
        truckClass: String?,//车辆类型
        age: String?,//上牌时间
        brand: String?,//品牌
        price: String?,//价格
        describe: String?,//详情
        images: List<String>?,//图片地址列表
        priceMax: String? = null,//最高价格
        ageType: Int? = null,//车龄
    ) {
        val param = hashMapOf<String, Any?>()
        // trading_id is included only after a detail has been loaded whose id passes the check.
        if (truckTradingDetailLiveData.value?.trading_id.dlcIsNotEmpty()) {
            param["trading_id"] = truckTradingDetailLiveData.value?.trading_id
        }
        param["trading_class_id"] = tradingClassId
        param["contacts"] = contacts
        param["phone"] = phone
        if (addressId.dlcIsNotEmpty()) {
            param["area_id"] = addressId
        }
        param["truck_class"] = truckClass
        // register_time, brand and images are sent only when tradingClassId is 1. With
        // tradingClassId 2, for example, they are dropped even if given.
        if (tradingClassId == 1 && age.dlcIsNotEmpty()) {
            param["register_time"] = age
        }
        if (tradingClassId == 1 && brand.dlcIsNotEmpty()) {
            param["brand"] = brand
        }
        if (price.dlcIsNotEmpty()) {
            param["price"] = price
        }
        param["describe"] = describe

        if (tradingClassId == 1 && images.dlcIsNotEmpty()) {
            // Unlike saveNewsInteraction, the paths are not filtered one by one here.
            val list = images?.map { mapOf("path" to it) }?.toList()
            param["images"] = list
        }
        if (priceMax.dlcIsNotEmpty()) {
            param["price_max"] = priceMax
        }
        // age is left out only when ageType is exactly 0. For example, 3 sends age 3, while null
        // puts the key with a null value.
        if (ageType == null || ageType != 0) {
            param["age"] = ageType
        }
        request(
            { mApi.saveTruckTrading(getJsonRequestBody(param)) },
            {
                saveTruckTradingLiveData.value = it.data
            },
            { }
        )
    }


    var truckTradingDetailLiveData = MutableLiveData<TruckTradingDetailModel?>()

    /**
     * 车辆买卖详情
     */
    fun truckTradingDetail(tradingId: Int) {
        // The id is wrapped as a one-field JSON body. The detail it returns later feeds trading_id
        // in saveTruckTrading.
        request(
            { mApi.truckTradingDetail(getJsonRequestBody(mapOf("trading_id" to tradingId))) },
            {
                truckTradingDetailLiveData.value = it.data
            },
            { }
        )
    }

}
