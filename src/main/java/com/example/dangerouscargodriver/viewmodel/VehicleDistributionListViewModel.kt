/*
 * Fetches the list of spread trucks filtered by a truck_status code and posts it to a single
 * LiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.ext.request
import java.util.ArrayList

class VehicleDistributionListViewModel : BaseViewModel() {

    /**
     * 通过 LiveData 将数据回流到UI
     */
    var truckSpreadListLiveData = MutableLiveData<ArrayList<TruckModel>>()

    /**
     * 请求车辆铺货列表接口
     */
    fun truckNoSpread(truck_status: Int) {
        request({ mApi.truckSpread(getJsonRequestBody(mapOf("truck_status" to truck_status))) },
            {
                // If the response has no data or no list, null is posted rather than an empty
                // list, so observers must handle null.
                truckSpreadListLiveData.value = it.data?.list
            },
            { }
        )
    }
}
