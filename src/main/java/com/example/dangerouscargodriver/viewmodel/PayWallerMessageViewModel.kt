/*
 * Loads account messages page by page, publishing each response wrapped with a RefreshData state.
 * The shared page counter is reset on refresh and advances only after a successful page, so
 * acctMessageBox(true) reloads from the start and acctMessageBox() fetches the next page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class PayWallerMessageViewModel : BaseViewModel() {

    var acctMessageBoxLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<AcctMessageBoxModel>>>()

    /**
     * 分页获取账户消息列表
     */
    fun acctMessageBox(isRefresh: Boolean = false) {
        if (isRefresh) {
            this.page = 1
        }
        request(
            {
                val requestBody = getJsonRequestBody(
                    mapOf(
                        "page" to page
                    )
                )
                mApi.acctMessageBox(requestBody)
            },
            {
                // Page 1 counts as SUCCESS even with an empty list, while later pages advance only
                // when non-empty. After a refresh, page goes from 1 to 2, and an empty page 2 then
                // posts NODATA with page left at 2.
                if (page == 1) {
                    acctMessageBoxLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page += 1
                } else if (it.data?.list.dlcIsNotEmpty()) {
                    acctMessageBoxLiveData.value =
                        BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page += 1
                } else {
                    acctMessageBoxLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            },
            {
                // Failures leave page unchanged, so the next call retries the same page; FAIL
                // marks the first page, LOADFAIL a later one.
                if (page == 1) {
                    acctMessageBoxLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    acctMessageBoxLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }

}
