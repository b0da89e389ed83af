/*
 * Loads the health assessment history in pages of 10 and posts each result to one LiveData,
 * wrapped in BaseRefreshData. The status tells the UI whether it got a first page, an appended
 * page, an empty later page, or a failure. The shared page counter is reset to 1 on refresh. It is
 * advanced after a successful first page or a non-empty later page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.HealthAssessDetailModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class HealthAssessmentHistoryViewModel : BaseViewModel() {
    var healthAssessListLiveData: MutableLiveData<BaseRefreshData<BasePagination<HealthAssessDetailModel>>> = MutableLiveData()
    fun healthAssessList(isRefresh: Boolean) {
        // A refresh resets paging so the request asks for page 1. Without this, a pull-to-refresh
        // would continue from the last page.
        if (isRefresh)
            page = 1
        request({
            mApi.healthAssessList(
                getJsonRequestBody(
                    mapOf(
                        "page" to page,
                        "limit" to 10
                    )
                )
            )
        }, {
            // Page 1 reports SUCCESS even when its list is empty, and page becomes 2 either way.
            if (page == 1) {
                healthAssessListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                // An empty or null later page reports NODATA and leaves page unchanged, so the
                // next load-more asks for the same page again.
                if (dlcIsNotEmpty(it.data?.list)) {
                    healthAssessListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else {
                    healthAssessListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        },
        {
            // page 1 failing means the initial load or refresh failed. Any other page is a failed
            // load-more. page is not changed in either case.
            if (page == 1)
                healthAssessListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            else
                healthAssessListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
        })
    }
}
