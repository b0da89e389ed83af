/*
 * Loads one truck trading record and then a mini-program web address through mApi, and posts each
 * result to its own MutableLiveData for the UI to observe. The second request takes its id from
 * the first result's trading_id, so truckTradingDetail must have delivered data before
 * getAppletWebUrl is called.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.TruckTradingDetailModel
import com.example.dangerouscargodriver.ext.request

class VehicleDetailsViewModel : BaseViewModel() {

    /**
     * 通过 LiveData 将数据回流到UI
     */
    var truckTradingDetailLiveData = MutableLiveData<TruckTradingDetailModel>()
    var appletWebUrlLiveData = MutableLiveData<BannerModel>()


    /**
     * 请求车辆交易详情接口
     */
    fun truckTradingDetail(id: Int?) {
        request(
            { mApi.truckTradingDetail(getJsonRequestBody(mapOf("trading_id" to id))) },
            { truckTradingDetailLiveData.value = it.data },
            { }
        )
    }

    /**
     * 获取车辆详情小程序地址接口
     */
    fun getAppletWebUrl() {
        request(
            {
                mApi.getAppletWebUrl(
                    getJsonRequestBody(
                        mapOf(
                            "type" to 4,
                            "id" to truckTradingDetailLiveData.value?.trading_id
                        )
                    )
                )
            },
            { appletWebUrlLiveData.value = it.data },
            { }
        )
    }
}
