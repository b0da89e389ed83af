/*
 * Loads one truck's details from the portal truck library by id and publishes the data field of
 * the response to a LiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.ext.request

class PortalTruckDetailViewModel : BaseViewModel() {
    //门户卡车库详情
    var mPortalTruckDetailModelLiveData = MutableLiveData<TruckInfoBean>()

    /**
     * 门户卡车库详情接口
     */
    fun portalTruckDetail(truckId: Int?) {
        request({
            // The id is sent under the key tid; a null id is passed through as is.
            mApi.getTruckInfo(
                getJsonRequestBody(
                    mapOf(
                        "tid" to truckId
                    )
                )
            )
        }, {
            // it.data can be null, so observers may receive null; the empty failure lambda leaves
            // the previous value in place.
            mPortalTruckDetailModelLiveData.value = it.data
        }, {})
    }
}
