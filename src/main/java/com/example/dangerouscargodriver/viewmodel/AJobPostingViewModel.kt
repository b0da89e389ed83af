/*
 * Loads the recruitment posts of one recruit class for the current user, page by page, and deletes
 * a post, publishing the results through LiveData. getRecruitment relies on the page counter from
 * BaseViewModel: a refresh resets it to 1, and the next page number is kept after each successful
 * non-empty load, so repeated calls walk forward. Each result carries a RefreshData state, which
 * tells observers whether it was a first load, a load-more, an empty page or a failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.net.BasePagination

class AJobPostingViewModel : BaseViewModel() {
    var recruitList = MutableLiveData<BaseRefreshData<BasePagination<RecruitModel>>>()
    var delRecruitLiveData = MutableLiveData<Any>()

    fun getRecruitment(recruitClassId:Int, isRefresh: Boolean = false) {
        // Without this reset, a refresh would carry on from the last loaded page.
        if (isRefresh) page = 1
        request(
            {
                // The uid is read from app-wide user info, and it is sent as null when that info
                // isn't loaded.
                val uid = getAppViewModel().mUserInfo.value?.baseInfo?.uid
                val requestBody = getJsonRequestBody(
                    mapOf(
                        "recruit_class_id" to recruitClassId,
                        "uid" to uid,
                        "page" to page,
                    )
                )
                mApi.recruitList(requestBody)
            },
            {
                // Page 1 is always reported as SUCCESS, even when its list is empty, and then
                // moves on to page 2.
                if (page == 1) {
                    recruitList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page++
                } else if (it.data?.list?.isEmpty() == true) {
                    recruitList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    recruitList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                }
            },
            {
                // Failure never changes the page. For example, after pages 1 and 2 have loaded,
                // page is 3, so a failure reports LOADFAIL and the next call retries page 3.
                if (page == 1) {
                    recruitList.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    recruitList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }

    fun delRecruit(recruitId:String?) {
        request(
            {
                val requestBody = getJsonRequestBody(
                    mapOf(
                        "recruit_id" to recruitId,
                    )
                )
                mApi.delRecruit(requestBody)
            },
            {
                // Observers get only the server's data, because the empty failure handler posts
                // nothing.
                delRecruitLiveData.value = it.data
            },
            {
            }
        )
    }
}
