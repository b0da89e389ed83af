/*
 * Pages through the post display log and posts each result together with a state that tells the
 * list what happened: a first page, a further page, an empty tail or a failure. The page counter
 * advances only after a page arrives, so a failed call asks for the same page again. A separate
 * call marks every entry as read.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.InformModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 *岗位展示记录
 */
class PostMessageListViewModel : BaseViewModel() {
    /**
     * 岗位展示记录
     */
    var newsInteractionLogLiveDataViewModel =
        MutableLiveData<BaseRefreshData<BasePagination<InformModel>>>()

    fun newsInteractionLog(isRefresh: Boolean = false) {
        if (isRefresh) {
            // A refresh starts again at page 1; otherwise the call goes on from the page the
            // counter holds.
            page = 1
        }
        request({
            mApi.newsInteractionLog(
                getJsonRequestBody(
                    mapOf(
                        "page" to page
                    )
                )
            )
        }, {
            // Page 1 counts as SUCCESS even when its list is empty; for example, a refresh loads
            // page 1 and the counter moves to 2.
            if (page == 1) {
                newsInteractionLogLiveDataViewModel.value =
                    BaseRefreshData(it.data, RefreshData.SUCCESS)
                page = page + 1
            } else {
                // Later pages advance only when they hold items: if page 3 comes back empty, the
                // counter stays at 3 and NODATA is posted.
                if (it.data?.list.dlcIsNotEmpty()) {
                    newsInteractionLogLiveDataViewModel.value =
                        BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page = page + 1
                } else newsInteractionLogLiveDataViewModel.value =
                    BaseRefreshData(it.data, RefreshData.NODATA)
            }
        }, {
            // A failure on page 1 posts FAIL with no data, and a failure on any later page posts
            // LOADFAIL.
            if (page == 1) {
                newsInteractionLogLiveDataViewModel.value = BaseRefreshData(null, RefreshData.FAIL)
            } else newsInteractionLogLiveDataViewModel.value =
                BaseRefreshData(null, RefreshData.LOADFAIL)
        })
    }

    //一键已读
    fun logIsRead() {
        request({
            // Sends an empty JSON body, and both callbacks are empty, so no result of this call
            // reaches observers.
            mApi.logIsRead(
                getJsonRequestBody(
                    emptyMap<String, Int>()
                )
            )
        }, {
        }, {
        })
    }

}
