package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.ext.request

/**
 * 企业详情: the settled company's record, and adding it to or removing it from the user's carriers.
 */
class CompanyDetailsViewModel : BaseViewModel() {
    var mCompanyDetailsModel = MutableLiveData<CompanyDetailsModel>()
    var addCarrierState = MutableLiveData<Boolean>()
    var delCarrierState = MutableLiveData<Boolean>()
    var companySettledBean = MutableLiveData<CompanySettledBean>()

    fun getCompanyInfo(coId: Int?) {
        request({ mApi.getCompanyInfo(getJsonRequestBody(hashMapOf<String, Any?>("co_id" to coId))) }, {
            mCompanyDetailsModel.value = it.data
        })
    }

    /** The user's settled record (by the audit_id of getSettledInfo), which the edit form is filled from. */
    fun getCompanySettled() {
        request({ mApi.getCompanySettled(getJsonRequestBody(mapOf("audit_id" to mApi.getSettledInfo().data?.audit_id))) }, {
            companySettledBean.value = it.data
        })
    }

    fun addCarrier(coId: Int?) {
        request({ mApi.addCarrier(getJsonRequestBody(hashMapOf<String, Any?>("co_id" to coId))) }, {
            addCarrierState.value = true
        })
    }

    fun delCarrier(coId: Int?) {
        request({ mApi.delCarrier(getJsonRequestBody(hashMapOf<String, Any?>("co_id" to coId))) }, {
            delCarrierState.value = true
        })
    }
}
