/*
 * Loads company-setup data through `request` calls and publishes each successful result into its
 * own LiveData field for the screen to observe. `getAttrList` is the entry point: it stores the
 * company, business and hazardous class lists, then starts exactly one follow-up, either the
 * settled record, the company lookup by id, or a default company class.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request

class ChemicalOneViewModel : BaseViewModel() {
    var addressId: String? = null
    var businessClassArray: ArrayList<SgClass>? = null
    var companyClassArray: ArrayList<SgClass>? = null
    var companyClass: MutableLiveData<SgClass> = MutableLiveData()
    var hazardousChickArray: ArrayList<SgClass> = arrayListOf()
    /**
     * Only ever set directly in `getAttrList`; no sources are added to this mediator here.
     */
    var hazardousClassArray: MediatorLiveData<ArrayList<SgClass>> = MediatorLiveData()
    var mAreaBean: MutableLiveData<AreaBean> = MutableLiveData()
    var mCompanySettledBean: MutableLiveData<CompanySettledBean> = MutableLiveData()
    var mCompanyInfoLiveData: MutableLiveData<CompanyDetailsModel> = MutableLiveData()
    var mCompanyInfoByIdLiveData: MutableLiveData<CompanyDetailsModel> = MutableLiveData()

    /**
     * 企业类型|主营业务范围|危险化学品类别
     */
    fun getAttrList(id: Int, coId: Int?) {
        request(
            {
                mApi.getAttrList(
                    getJsonRequestBody(
                        mapOf(
                            "company_class" to 4,
                            "business_class" to 3,
                            "hazardous_class" to 1,
                        )
                    )
                )
            },
            {
                // Both plain fields are assigned before `hazardousClassArray` is set, so observers
                // of that LiveData can already read them.
                this.companyClassArray = it.data?.company_class
                this.businessClassArray = it.data?.business_class
                hazardousClassArray.value = it.data?.hazardous_class
                // Example: id=7 loads settled record 7; id=0 with coId=null or 12 looks up the
                // company by that id; id=0 with coId=0 selects the first company class, which
                // throws if that list is null-safe but empty.
                if (id == 0) {
                    if (coId == null || coId != 0) {
                        getCompanyInfoById(coId)
                    } else
                        companyClass.value = companyClassArray?.get(0)
                } else
                    getCompanySettled(id)

            }, { }
        )
    }

    /**
     * Null coordinates are not filtered and go into the body as they are.
     */
    fun getAreaByCoordinate(lng: Double?, lat: Double?) {
        request(
            {
                mApi.getAreaByCoordinate(getJsonRequestBody(mapOf("lng" to lng, "lat" to lat)))
            },
            {
                mAreaBean.value = it.data
            }, { })
    }

    fun getCompanySettled(auditId: Int) {
        request(
            {
                mApi.getCompanySettled(getJsonRequestBody(mapOf("audit_id" to auditId)))
            },
            {
                mCompanySettledBean.value = it.data
            }, { })
    }

    /**
     * The `companyClass` parameter shadows the LiveData field, so the Int is what is sent as
     * `co_class`.
     */
    fun getCompanyInfo(name: String, companyClass: Int) {
        request(
            {
                mApi.getCompanyInfo(
                    getJsonRequestBody(
                        mapOf(
                            "co_name" to name,
                            "co_class" to companyClass
                        )
                    )
                )
            },
            {
                mCompanyInfoLiveData.value = it.data
            }, { }, false)
    }

    /**
     * Uses the same endpoint as `getCompanyInfo` but publishes to a separate LiveData, so name and
     * id lookups never overwrite each other.
     */
    fun getCompanyInfoById(coId: Int?) {
        request(
            {
                mApi.getCompanyInfo(
                    getJsonRequestBody(
                        mapOf(
                            "co_id" to coId
                        )
                    )
                )
            },
            {
                mCompanyInfoByIdLiveData.value = it.data
            }, { }, false)
    }
}
