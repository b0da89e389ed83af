/*
 * Loads the data behind a company page and hands each result to the UI through its own LiveData.
 * getCompanyInfo starts three requests at once and merges two region results into the details
 * model. Each other method wraps a single request call and writes the response field it needs into
 * its LiveData. getAppletWebUrl and getShareTitle read the cached mCompanyPortalInfoLiveData
 * value, so companyPortalInfo should have delivered before they are called.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AroundTheRegionModel
import com.example.dangerouscargodriver.bean.CompanyClassName
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanyInteractModel
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.ext.onError
import com.example.dangerouscargodriver.ext.request
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class CompanyNewDetailsViewModel : BaseViewModel() {

    //公司详情
    var mCompanyDetailsModel = MutableLiveData<CompanyDetailsModel>()

    //公司信息
    var mCompanyPortalInfoLiveData = MutableLiveData<CompanyPortalInfo>()
    //添加互动
    val portalInteractionAddLiveData = MutableLiveData<Any>()

    //互动
    var interactListLiveData = MutableLiveData<ArrayList<CompanyInteractModel>>()

    //海报
    var generatePortalPosterLiveData = MutableLiveData<String>()

    //海报
    var generatePortalPosterActivityLiveData = MutableLiveData<String>()


    /**
     * Receives the url returned by getAppletWebUrl.
     */
    var appletWebUrlLiveData = MutableLiveData<String>()


    /**
     * 获取公司详情
     */
    fun getCompanyInfo(coId: Int) {
        // supervisorScope keeps one failed child from cancelling the other two; a child's failure
        // is instead rethrown by its await inside runCatching.
        viewModelScope.launch { supervisorScope {
            // All three requests start before any await, so the total wait is about that of the
            // slowest one.
            val deferredCompanyDetails = async { fetchDetails(coId) }

            val deferredCompanyDistrict = async { fetchDistrict(coId) }

            val deferredCompanyMatching = async { fetchMatching(coId) }

            runCatching {
                // If the details data is null, the district and matching results are never awaited
                // and the LiveData receives null.
                val result = deferredCompanyDetails.await()
                result.data?.apply {
                    // A failed district or matching request rethrows here, so onFailure runs and
                    // no details are posted at all.
                    val district: AroundTheRegionModel? = deferredCompanyDistrict.await().data
                    val matching: AroundTheRegionModel? = deferredCompanyMatching.await().data
                    // Key 1 holds the district result and key 2 the matching result; a missing
                    // one has no key.
                    aroundTheRegionModel = listOfNotNull(district?.let { 1 to it }, matching?.let { 2 to it }).toMap()
                }
                result.data
            }.onSuccess {
                // viewModelScope runs on the main thread, so setting value directly is allowed.
                mCompanyDetailsModel.value = it

            }.onFailure {
                it.onError { }
            }
        } }
    }

    //获取公司信息
    fun companyPortalInfo(coId: Int, localtion: String) {
        request({
            mApi.companyPortalInfo(getJsonRequestBody(mapOf("co_id" to coId, "coordinate" to localtion)))
        }, {
            mCompanyPortalInfoLiveData.value = it.data
        }, { })

    }

    fun portalInteractionAdd(coId: Int, content: String) {
        val map = HashMap<String, Any>()
        map["co_id"] = coId
        map["content"] = content
        request({
            mApi.portalInteractionAdd(getJsonRequestBody(map))
        }, {
            // The empty string only signals that the add succeeded.
            portalInteractionAddLiveData.postValue("")
        }, { })
    }

    //互动列表
    fun companyPortalInteractionInfo(coId: Int) {
        request({
            // Same endpoint as companyPortalInfo but without a coordinate; only the interaction
            // list is kept.
            mApi.companyPortalInfo(getJsonRequestBody(mapOf("co_id" to coId)))
        }, {
            interactListLiveData.value=it.data?.interact_list?.list
        }, { })

    }

    fun generatePortalPoster(coId: Int?) {
        request({
            mApi.generatePortalPoster(getJsonRequestBody(mapOf("co_id" to coId)))
        }, {
            generatePortalPosterLiveData.value=it.data?.poster
        }, { })

    }

    fun generatePortalPosterActivity(coId: Int?) {
        request({
            mApi.generatePortalPoster(getJsonRequestBody(mapOf("co_id" to coId)))
        }, {
            // Shares the request with generatePortalPoster but feeds a separate LiveData.
            generatePortalPosterActivityLiveData.value=it.data?.poster

        }, {
            // On failure the LiveData is set to null so its observers still get a result.
            generatePortalPosterActivityLiveData.value=null

        },false)
    }

    fun getAppletWebUrl(){
        request({
            // The id comes from the cached portal info and is null if that has not loaded yet.
            mApi.getAppletWebUrl(getJsonRequestBody(mapOf("type" to 6
                    , "id" to mCompanyPortalInfoLiveData.value?.company_info?.co_id)))
        }, {
            appletWebUrlLiveData.value=it.data?.url
        }, { })
    }
    
    /**
     * Builds the company name followed by a class-specific suffix, e.g. name X of the chemical
     * class with business_class_name Y gives "X,经营范围:Y"; any other class gives just the name. A
     * null name or suffix field is appended as the text "null".
     */
    fun getShareTitle(): String {
        val shareTitle = StringBuilder()

        shareTitle.append(mCompanyPortalInfoLiveData.value?.company_info?.co_name)
        when(mCompanyPortalInfoLiveData.value?.company_info?.coClassType()){
            CompanyClassName.CHEMICALENGINEERING->{
                shareTitle.append(",经营范围:")
                shareTitle.append(mCompanyPortalInfoLiveData.value?.company_info?.business_class_name)
            }
            CompanyClassName.STORAGEANDTRANSPORTATION->{
                shareTitle.append(",可提供")
                shareTitle.append(mCompanyPortalInfoLiveData.value?.company_info?.storage_class_name)
            }

            CompanyClassName.TRANSPORTOFDANGEROUSGOODS->{
                shareTitle.append(",可承运")
                shareTitle.append(mCompanyPortalInfoLiveData.value?.company_info?.sg_class_name)
            }

            CompanyClassName.HAZARDOUSWASTE->{
                shareTitle.append(",处置类别:")
                shareTitle.append(mCompanyPortalInfoLiveData.value?.company_info?.business_scope_name)
            }
            else -> {}
        }

        return shareTitle.toString()
    }


}
