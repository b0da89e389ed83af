/*
 * Wraps three backend calls used when adding a truck source, each sent through request with a JSON
 * body built by getJsonRequestBody. Each result is published into its own MutableLiveData for the
 * screen to observe. The three calls are independent, and none needs another to have run first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.bean.UserLogModel
import com.example.dangerouscargodriver.ext.request

/**
 * 新增货源
 */
class AddOptionsViewModel : BaseViewModel() {
    //新增货源
    var addTruckSourceStatic = MutableLiveData<String?>()
    fun addTruckSource(map: HashMap<String, Any>) {
        request({
            mApi.addTruckSource(getJsonRequestBody(map))
        }, {
            // Only the ts_id entry of the returned data is kept, as a string; if data or the key
            // is absent the value becomes null.
            addTruckSourceStatic.value = it.data?.get("ts_id")?.toString()
        }, {
            // The third block also posts null, so observers see null in that case as well as when
            // ts_id is missing.
            addTruckSourceStatic.value = null
        })
    }

    //根据车辆信息获取车辆和联系人  getTruckInfo
    var mTruckInfoModel = MutableLiveData<TruckInfoBean?>()
    fun getTruckInfo(truckId: String?) {
        request({
            // A null truckId is still placed in the map under tid rather than being skipped.
            mApi.getTruckInfo(getJsonRequestBody(mapOf("tid" to truckId)))
        }, {
            mTruckInfoModel.value = it.data
        }, {
        })
    }

    //获取发送人信息  getTruckSourceContact
    var mUserLogModel = MutableLiveData<UserLogModel?>()
    fun getUserLog() {
        request({
            mApi.getTruckSourceContact(getJsonRequestBody(mapOf()))
        }, {
            mUserLogModel.value = it.data
        }, {
        })
    }
}
