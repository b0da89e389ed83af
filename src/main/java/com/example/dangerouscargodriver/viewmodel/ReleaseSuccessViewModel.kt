/*
 * Fetches cargo details, truck source details, recruit lists and details, a mini-program page
 * link, a cargo poster and corporation data, and exposes each result through its own LiveData
 * field. Most methods build a JSON body from a small map and pass `request` three things: the API
 * call, a success callback that writes into a field, and an error handler. The corporation methods
 * instead launch a coroutine and hand a fresh model and this ViewModel to fetch helpers. The calls
 * are independent of one another, and the UI reads results only by observing the fields.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.bean.SgPosterModel
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import kotlinx.coroutines.launch

class ReleaseSuccessViewModel : BaseViewModel() {
    /**
     * Each LiveData holds only the latest result of its request, so a repeated call replaces the
     * earlier value for observers.
     */
    var carCorporationModelLiveDate: MutableLiveData<CarCorporationModel> = MutableLiveData()
    var sgCorporationModelLiveDate: MutableLiveData<CarCorporationModel> = MutableLiveData()
    var recruitCorporationLiveDate: MutableLiveData<CarCorporationModel> = MutableLiveData()
    var recruitListLiveDate: MutableLiveData<ArrayList<RecruitModel>> = MutableLiveData()

    var sgDetailBeanLiveDate: MutableLiveData<SgDetailBean> = MutableLiveData()
    var mTruckSourceModel: MutableLiveData<TruckSourceModel> = MutableLiveData()

    var mRecruitDetailsModel: MutableLiveData<RecruitDetailsModel> = MutableLiveData()
    var mRecruitDetailsShareModel: MutableLiveData<RecruitDetailsModel> = MutableLiveData()
    var appletWebUrlLiveData: MutableLiveData<AppletWebUrlRelease> = MutableLiveData()
    var generateSgPoster: MutableLiveData<SgPosterModel> = MutableLiveData()
    fun getCarCorporationModel(sgId: String?) {
        val model = CarCorporationModel()
        // Running in viewModelScope ties the fetch to this ViewModel's lifetime, so the coroutine
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchCarCorporationModel(sgId, this@ReleaseSuccessViewModel, model)
        }
    }

    fun getGoodsCorporation(townId: String?, city_id: String?) {
        val model = CarCorporationModel()
        viewModelScope.launch {
            fetchGoodsCorporation(townId, this@ReleaseSuccessViewModel, model)
        }
    }

    fun getRecruitCorporation(city_id: String?) {
        val model = CarCorporationModel()
        viewModelScope.launch {
            fetchRecruitCorporation(city_id, this@ReleaseSuccessViewModel, model)
        }
    }


    fun getRecruitList(city_id: String?) {
        val params = hashMapOf<String, Any?>()
        params["list_type"] = 2
        params["limit"] = 5
        // The city filter is added only when city_id is non-empty, so a null or blank id requests
        // an unfiltered list.
        if (city_id.dlcIsNotEmpty()) {
            params["city_id"] = city_id
        }
        // list_type and limit are always sent with fixed values, so at most five items are
        // requested.
        request({ mApi.getRecruitList(getJsonRequestBody(params)) }, {
            // If the response has no data, null is posted and observers must handle an empty
            // result.
            recruitListLiveDate.value = it.data?.list
        }, recruitListErrorHandler)
    }

    /**
     * 货源详情
     */
    fun sgDetail(id: Int?, momentShare: Boolean = false) {
        // The success callback is built per call from momentShare and id, so the same response can
        // be handled differently for a moment share.
        request(
            { mApi.sgDetail(getJsonRequestBody(mapOf("sg_id" to id))) },
            sgDetailSuccess(momentShare, this, id),
            sgDetailErrorHandler
        )
    }

    /**
     * 车源详情
     */
    fun getTsDetail(truck_source_id: Int?, momentShare: Boolean = false) {
        request({ mApi.getTsDetail(getJsonRequestBody(mapOf("truck_source_id" to truck_source_id))) },
            getTsDetailSuccess(momentShare, this, truck_source_id),
            getTsDetailErrorHandler              )
    }

    //获取小程序详情页面
    fun getAppletWebUrl(
        type: Int,
        id: Int?,
        mSgDetailBean: SgDetailBean? = null,
        mTruckSourceModel: TruckSourceModel? = null,
    ) {
        // Observers get the link and the caller's detail objects together in one value, so they
        // need no separate lookup.
        request({ mApi.getAppletWebUrl(getJsonRequestBody(mapOf("type" to type, "id" to id))) }, {
            appletWebUrlLiveData.value = AppletWebUrlRelease().apply {
                link = it.data?.url
                this.mSgDetailBean = mSgDetailBean
                this.mTruckSourceModel = mTruckSourceModel
            }
        }, appletWebUrlErrorHandler)
    }

    /**
     * 招聘详情
     */
    fun getRecruitDetails(id: Int?, type: Boolean) {
        // The boolean flag is passed only to the success builder and is not sent to the server.
        request(
            { mApi.getRecruitDetails(getJsonRequestBody(mapOf("id" to id))) },
            getRecruitDetailsSuccess(type, this),
            getRecruitDetailsErrorHandler
        )
    }

    fun generateSgPoster(sgId: String?) {
        request(
            { mApi.generateSgPoster(getJsonRequestBody(mapOf("sg_id" to sgId))) },
            {
                // A response without data posts null to generateSgPoster.
                generateSgPoster.value = it.data
            }, generateSgPosterErrorHandler)
    }
}
