/*
 * Loads a company's recruitment postings ten at a time and publishes each result, with a status,
 * through mPortalRecruitListLiveData. portalRecruitList sends the company id, a fixed status of 1,
 * the inherited page counter and a limit of 10 through request. It then picks SUCCESS,
 * LOADSUCCESS, NODATA, FAIL or LOADFAIL from whether page is 1 and whether rows came back. Passing
 * isRefresh resets the counter to 1; otherwise each call continues from where the last success
 * left it.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CompanyRecruitViewModel : BaseViewModel() {
    var mPortalRecruitListLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<RecruitModel>>>()

    fun portalRecruitList(coId: Int, isRefresh: Boolean = false) {
        if (isRefresh) {
            // Restarting at 1 makes the success branch publish a fresh list as SUCCESS instead of
            // appending a page.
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
                mApi.portalRecruitList(requestBody)
            },
            {
                // The first page is published as SUCCESS and always advances page, even when its
                // list is empty; e.g. a refresh sends page 1, then the next load-more asks for
                // page 2.
                if (page == 1) {
                    mPortalRecruitListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page++
                } else {
                    if (dlcIsNotEmpty(it.data?.list)) {
                        mPortalRecruitListLiveData.value =
                            BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    } else {
                        // An empty later page leaves page unchanged, so the next load-more
                        // requests that same page again.
                        mPortalRecruitListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }
                }
            }, {
                // page only advances on success, so here it still names the page that failed; 1
                // means the initial load failed.
                if (page == 1) {
                    mPortalRecruitListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    mPortalRecruitListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }
}
