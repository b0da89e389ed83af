/*
 * Fetches one truck's spread detail and its order list by the same tid. The truck model goes to
 * one LiveData, and only the first order of the list goes to the other.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.ext.request

class VehicleDistributionDetailsViewModel : BaseViewModel() {

    /**
     * 通过 LiveData 将数据回流到UI
     */
    var truckModelLiveData = MutableLiveData<TruckModel>()
    var orderListLiveData = MutableLiveData<OrderListBean?>()

    /**
     * 请求车辆铺货详情接口
     */
    fun getTruckInfo(tid:Int) {
        request({ mApi.truckSpreadDetail(getJsonRequestBody(mapOf("tid" to tid))) },
            { truckModelLiveData.value = it.data },
            { }
        )
    }

    /**
     * 请求订单列表接口
     */
    fun getOrderList(tid:Int) {
        request({ mApi.getOrderList(getJsonRequestBody(mapOf("tid" to tid))) },
            {
                // If the list has three orders, element 0 is posted. If the list is absent or
                // empty, null is posted, so observers are still notified when there is no order.
                if (it.data?.list != null && (it.data?.list?.size?:0) > 0) {
                    orderListLiveData.value = it.data?.list?.get(0)
                } else {
                    orderListLiveData.value = null
                }
            },
            { }
        )
    }
}
