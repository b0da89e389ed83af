/*
 * Loads a staff member's operation log page by page and publishes each result, tagged with a
 * refresh state, into mUserLogModel. The page counter persists across calls: a refresh resets it
 * to 1 and each successful load advances it, so calling again without isRefresh loads the next
 * page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.UserLogModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class OperationLogViewModel : BaseViewModel() {

    /**
     * 操作日志记录
     */
    var mUserLogModel =
        MutableLiveData<BaseRefreshData<BasePagination<UserLogModel>?>>()

    /**
     * 操作日志记录
     */
    fun getUserLog(staffId: String?, isRefresh: Boolean = false) {
        // Without a refresh the current page is reused, so a failed load retries the same page on
        // the next call.
        if (isRefresh) {
            page = 1
        }
        request({
            val params = getJsonRequestBody(
                mapOf(
                    "staff_id" to staffId,
                    "page" to page
                )
            )
            mApi.getUserLog(params)
        }, {
            // Page 1 is reported as SUCCESS even when its list is empty; only later pages can
            // produce NODATA.
            if (page == 1) {
                mUserLogModel.value =
                    BaseRefreshData(it.data, RefreshData.SUCCESS)
                page += 1
            } else {
                // An empty or missing list leaves page unchanged, e.g. after pages 1 and 2 load,
                // the counter stays at 3.
                if (it.data == null || it.data?.list.isNullOrEmpty()) {
                    mUserLogModel.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    if (it.data?.list!=null&&it.data?.list!!.size>=0){
                        mUserLogModel.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page += 1
                    }else{
                        mUserLogModel.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }
                }
            }
        }, {
            // Failures never advance page; page 1 maps to FAIL and later pages to LOADFAIL.
            if (page == 1) {
                mUserLogModel.value =
                    BaseRefreshData(null, RefreshData.FAIL)
            } else {
                mUserLogModel.value =
                    BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }
}
