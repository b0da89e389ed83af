/*
 * Fetches banners for the region id the caller passes and publishes them to bannerList.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.ext.request

class SuccessfulCertificationViewModel : BaseViewModel() {
    /**
     * Can receive null when the response data or its list is absent.
     */
    var bannerList = MutableLiveData<ArrayList<BannerModel>?>()
    fun getBanner(banner: Int) {
        request(
                { mApi.getBanner(getJsonRequestBody(mapOf("show_region_id" to banner))) },
                { bannerList.value = it.data?.list },
                {}
        )
    }
}
