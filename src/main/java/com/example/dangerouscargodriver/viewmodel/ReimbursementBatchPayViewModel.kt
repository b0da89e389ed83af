/*
 * Loads pages of approval entries for batch payout and publishes each result with a refresh status
 * through approvalList. getApprovalList shares a page counter with the base view model. A refresh
 * resets the counter to 1, and only a non-empty response advances it, so repeated calls walk
 * through consecutive pages. The status depends on whether the first or a later page was
 * requested.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalListModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request

//批量支出
class ReimbursementBatchPayViewModel : BaseViewModel() {
    var approvalList: MutableLiveData<BaseRefreshData<ApprovalListModel>> = MutableLiveData()

    fun getApprovalList(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        request({
            mApi.getApprovalList(
                getJsonRequestBody(
                    mapOf(
                        "list_type" to 5,
                        "page" to page,
                        "pay_type" to 126
                    )
                )
            )
        }, success = {
            if (page == 1) {
                // On the first page, a null data, null list or empty list still reports SUCCESS
                // but leaves page at 1, so the next call asks for page 1 again.
                if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                    approvalList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                } else {
                    approvalList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    // Advancing only after a non-empty page means that after page 1 loads, the
                    // next call requests page 2.
                    page++
                }
            } else {
                if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                    // An empty later page reports NODATA and keeps page unchanged, so another call
                    // retries the same page number.
                    approvalList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    approvalList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                }
            }
        }, error = {
            if (page == 1) {
                // The status is chosen from the page value current when the error arrives: FAIL
                // for the first page, LOADFAIL for later pages.
                approvalList.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                approvalList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }
}
