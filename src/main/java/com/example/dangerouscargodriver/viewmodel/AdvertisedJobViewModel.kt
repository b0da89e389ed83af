/*
 * Loads the company's recruitment listings page by page and wraps each result in a refresh state
 * for the list screen. Deleting a listing or changing its status reloads the list from page one.
 * The page counter is shared by all three methods. It advances only after a first page or a
 * non-empty later page loads, so an empty or failed load asks for the same page again on the next
 * call.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class AdvertisedJobViewModel : BaseViewModel() {
    var portalRecruitListLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<RecruitModel>>>()

    fun portalRecruitList(isRefresh: Boolean = false) {
        // Without a refresh, the call fetches whatever page the last successful load left pending.
        if (isRefresh) page = 1
        request({
            // With no user info or company, co_id goes into the map as null.
            val coId = (appViewModel.mUserInfo.value)
                ?.roleInfo?.company?.coId
            mApi.portalRecruitList(getJsonRequestBody(
                mapOf(
                    "co_id" to coId,
                    "status" to "1,2",
                    "page" to page,
                    "limit" to 10
                )
            ))
        }, {
            // The first page always reports SUCCESS, even when it is empty, and moves the counter
            // to 2.
            if (page == 1) {
                portalRecruitListLiveData.value =
                    BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                if (it.data.dlcIsNotEmpty()) {
                    portalRecruitListLiveData.value =
                        BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else {
                    // An empty later page reports NODATA and leaves page unchanged.
                    portalRecruitListLiveData.value =
                        BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        }, {
            // A failure never changes page; the state only tells a first-page failure from a
            // load-more failure.
            if (page == 1) {
                portalRecruitListLiveData.value =
                    BaseRefreshData(null, RefreshData.FAIL)
            } else {
                portalRecruitListLiveData.value =
                    BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

    //删除
    fun delPortalRecruit(recruitId: String) {
        request({
            mApi.delPortalRecruit(getJsonRequestBody(mapOf("recruit_id" to recruitId)))
        }, {
            toast("删除成功")
            // Reloading from page 1 replaces the whole list, so the deleted item disappears.
            portalRecruitList(true)
        }, {
        })
    }

    fun setPortalRecruitStatus(recruitId: Int?, status: Int) {
        request({
            mApi.setPortalRecruitStatus(
                getJsonRequestBody(
                    mapOf(
                        "recruit_id" to recruitId,
                        "status" to status
                    )
                )
            )
        }, {
            // A successful status change also reloads from page 1, so the list shows the new
            // status.
            portalRecruitList(true)
        }, {
        })
    }
}
