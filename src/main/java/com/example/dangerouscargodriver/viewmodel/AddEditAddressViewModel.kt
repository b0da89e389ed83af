/*
 * Wraps four load-address requests, each built by getJsonRequestBody and sent through request and
 * mApi, and publishes each success into its own MutableLiveData for observers. The error callbacks
 * are empty, so a failed call leaves the matching LiveData unchanged and observers get no signal.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.CoLoadModel
import com.example.dangerouscargodriver.ext.request

class AddEditAddressViewModel : BaseViewModel() {
    /**
     * 详情数据
     */
    var coLoadModelLiveData = MutableLiveData<CoLoadModel>()

    /**
     * 地址信息
     */
    var mAreaBean  =  MutableLiveData<AreaBean>()

    /**
     * 删除地址信息
     */
    var delCoLoadLiveData = MutableLiveData<Any>()

    /**
     * 添加或编辑
     */
    var saveCoLoadLiveData = MutableLiveData<Any>()

    fun coLoadDetail(load_id:Int){
        request({
            mApi.coLoadDetail(getJsonRequestBody(mapOf<String,Any>("load_id" to load_id)))
        },{
            coLoadModelLiveData.value = it.data
        },{ })
    }


    /**
     * 保存转换成逆地址信息
     */
    fun getAreaByCoordinate(lng:Double?,lat:Double?,address:String?) {
        request({
            mApi.getAreaByCoordinate(getJsonRequestBody(mapOf<String,Any?>("lng" to lng,"lat" to lat)))
        },{
            val areaBean = it.data
            // The caller's address text replaces the one in the reverse-geocoded result; when data
            // is null nothing is set and observers receive null.
            areaBean?.address = address
            mAreaBean.value = areaBean
        },{ })
    }


    /**
     * 删除地址信息
     */
    fun delCoLoad(load_id:Int?) {
        request({
            mApi.delCoLoad(getJsonRequestBody(mapOf<String,Any?>("load_id" to load_id)))
        },{
                // Unlike the detail call, the whole response object is posted, not its data.
                delCoLoadLiveData.value = it
        },{ })
    }

    /**
     * 添加或编辑
     */
    fun saveCoLoad(params:HashMap<String,Any?>) {
        request({
            mApi.saveCoLoad(getJsonRequestBody(params))
        },{
            saveCoLoadLiveData.value = it
        },{ })
    }

}
