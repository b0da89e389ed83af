/*
 * Backs an MSDS detail screen. msdsDetail loads one record by id into msdsDetailLiveData, and
 * getAppletWebUrl then fetches a mini-program route for that record. The route request takes its
 * id from the loaded detail, so it sends a null id unless msdsDetail has already succeeded.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.SearchChemicalModel
import com.example.dangerouscargodriver.ext.request

//MSDS详情
class MSDSDetailsViewModel : BaseViewModel() {

    var msdsDetailLiveData = MutableLiveData<SearchChemicalModel?>()

    var appletWebUrlLiveData = MutableLiveData<BannerModel?>()

    /**
     * 接口：MSDS详情
     */
    fun msdsDetail(msdsInfoId: Int?) {
        request({
            val requestBody = getJsonRequestBody(mapOf("msds_info_id" to msdsInfoId))
            mApi.msdsDetail(requestBody)
        }, {
            // A null data field is stored as is, and it clears any earlier detail.
            msdsDetailLiveData.setValue(it.data)
        }, {})
    }

    /**
     * 接口：获取小程序路由
     */
    fun getAppletWebUrl() {
        request({
            // The id is read from the current detail value, so this call depends on msdsDetail
            // having finished first.
            val requestBody = getJsonRequestBody(
                mapOf(
                    "type" to 9,
                    "id" to msdsDetailLiveData.getValue()?.msds_info_id,
                )
            )
            mApi.getAppletWebUrl(requestBody)
        }, {
            appletWebUrlLiveData.setValue(it.data)
        }, {})
    }
}
