/*
 * Loads paged approval lists, electronic receipts, trade configuration and an approval count
 * through the shared request helper, and publishes results to LiveData for observers.
 * getApprovalList reads and advances the page counter inherited from BaseViewModel. A call with
 * isRefresh set restarts at page 1, and later calls fetch the next page. Each list response is
 * wrapped with a RefreshData status, so observers can tell first-page results, appended pages, end
 * of data and failures apart.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalListModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TradeConfigModel
import com.example.dangerouscargodriver.ext.request

class ExamineViewModel :
    BaseViewModel() {

    var approvalList: MutableLiveData<BaseRefreshData<ApprovalListModel>> = MutableLiveData()
    var elecReceiptLiveData: MutableLiveData<Map<String, Any>> = MutableLiveData()
    /**
     * A null type is not equal to 5, so it is still put into the map under list_type as a null
     * value; only a type of 5 leaves the key out.
     */
    fun getApprovalList(type: Int?, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }

        val map = HashMap<String, Any?>()
        map["page"] = page
        if (type != 5) {
            map["list_type"] = type
        }
        request(
            { mApi.getApprovalList(getJsonRequestBody(map)) },
            {
                // The page counter only advances once a non-empty page has been delivered
                if (page == 1) {
                    if (it.data?.list?.isEmpty() == true) {
                        approvalList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    } else if (it.data?.list.isNullOrEmpty()) {
                        approvalList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    } else {
                        approvalList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                        page++
                    }
                } else {
                    if (it.data?.list?.isEmpty() == true) {
                        // An empty later page leaves page unchanged, so the next call asks for the
                        // same number again: after pages 1 and 2 load page is 3, and an empty page
                        // 3 keeps it at 3.
                        approvalList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    } else if (it.data?.list.isNullOrEmpty()) {
                        approvalList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    } else {

                        approvalList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    }

                }


            },
            {
                // A failed call never advances page, so the status depends only on whether the
                // first page was being requested, and a retry fetches the same page.
                if (page == 1) {
                    approvalList.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    approvalList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }
    /**
     * 获取电子回单
     */
    fun getElecReceipt(sing: String) {
        request(
            { mApi.getElecReceipt(getJsonRequestBody(mapOf("type" to 4 ,"sign" to sing))) },
            {
                elecReceiptLiveData.value = it.data
            },
            { }
        )
    }
    fun approvalCount() {
        request(
            { mApi.approvalCount(getJsonRequestBody(emptyMap())) },
            { },
            { }
        )
    }

    var tradeConfigLiveData: MutableLiveData<TradeConfigModel> = MutableLiveData()

    fun getTradeConfig() {
        request(
            { mApi.getTradeConfig() },
            {
                tradeConfigLiveData.value = it.data
            },
            { }
        )
    }
}
