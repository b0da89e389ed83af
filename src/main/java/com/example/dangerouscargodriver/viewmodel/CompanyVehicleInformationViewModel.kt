/*
 * Fetches a company's trucks in pages of ten and publishes each result with a refresh status
 * through portalTruckListLiveData. portalTruckList posts the company id, status 1, the page
 * counter inherited from BaseViewModel and the limit to mApi.getTruckList via request. The
 * handlers branch on page == 1 to tell an initial load from a load-more, and on whether the
 * returned list has rows. page advances only after a successful page with data, or after any
 * successful first page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CompanyVehicleInformationViewModel : BaseViewModel() {
    var portalTruckListLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<TruckModelX>>>()

    fun portalTruckList(coId: Int, isRefresh: Boolean = false) {
        if (isRefresh) {
            // Resetting here is what lets a pull-to-refresh replace the list rather than extend
            // it.
            page = 1
        }
        request(
            {
                val requestBody = mapOf(
                    "co_id" to coId,
                    "status" to 1,
                    "page" to page,
                    "limit" to 10
                ).getJsonRequestBody()
                mApi.getTruckList(requestBody)
            },
            {
                // A first page counts as SUCCESS whatever its size, and page moves to 2.
                if (page == 1) {
                    portalTruckListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page++
                } else {
                    if (dlcIsNotEmpty(it.data?.list)) {
                        portalTruckListLiveData.value =
                            BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    } else {
                        // NODATA keeps page where it is, so a later load-more retries the same
                        // page number.
                        portalTruckListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }
                }
            }, {
                // Because failures never touch page, 1 here marks a failed first load (FAIL) and
                // anything higher a failed load-more (LOADFAIL).
                if (page == 1) {
                    portalTruckListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    portalTruckListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }
}
