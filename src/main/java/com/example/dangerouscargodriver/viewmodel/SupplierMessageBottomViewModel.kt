/*
 * Fetches the portal qualification list for one company id and publishes it to observers through a
 * LiveData field that the view watches.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.PortalQualificationsModel
import com.example.dangerouscargodriver.ext.request

class SupplierMessageBottomViewModel : BaseViewModel() {

    /**
     *  说明:门户资质列表
     */
    var portalQualificationsLiveData = MutableLiveData<ArrayList<PortalQualificationsModel>>()

    fun portalQualifications(coId: Int?) {

        request({ mApi.portalQualifications(getJsonRequestBody(mapOf("co_id" to coId))) },
            {
                // The failure callback is empty, so on error observers keep whatever list was
                // posted before.
                portalQualificationsLiveData.value = it.data
            }, {
            }

        )
    }

}
