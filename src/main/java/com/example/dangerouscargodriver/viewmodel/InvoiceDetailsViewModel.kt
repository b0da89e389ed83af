/*
 * Fetches one portal invoice's details by id and exposes them through a LiveData, sending a JSON
 * body built from a one-entry map.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.PortalInvoiceDetailModel
import com.example.dangerouscargodriver.ext.request

class InvoiceDetailsViewModel : BaseViewModel() {
    var portalInvoiceDetailLiveData =  MutableLiveData<PortalInvoiceDetailModel>()

    fun portalInvoiceDetail(invoiceId: Int?) {
        request({
            // The id goes into the body as given, null included.
            val map = mapOf("invoice_id" to invoiceId)
            mApi.portalInvoiceDetail(getJsonRequestBody(map))
        },{
            portalInvoiceDetailLiveData.value = it.data
        },{
        })
    }
}
