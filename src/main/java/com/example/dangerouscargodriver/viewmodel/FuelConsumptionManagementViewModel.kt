/*
 * Fetches a paged cost list for one cost type and posts each response to a single LiveData, tagged
 * with a refresh state. A refresh resets the page counter to 1, and each non-empty response
 * advances it, so repeated calls step through the pages.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CostDetailModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class FuelConsumptionManagementViewModel : BaseViewModel() {

    var mCostManagementModelLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<CostDetailModel>>>()

    fun costList(type: Int, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        request({
            mApi.costList(getJsonRequestBody(mapOf("cost_type" to type, "page" to page)))
        }, {
            // Page 1 reports SUCCESS even when empty and leaves page at 1, while a later empty
            // page reports NODATA. For example, non-empty pages 1 and 2 leave page at 3, and an
            // empty page 3 keeps it at 3.
            if (page == 1) {
                if (it.data?.list?.isEmpty() == true) {
                    mCostManagementModelLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                } else {
                    mCostManagementModelLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page += 1
                }
            } else {
                if (it.data?.list?.isEmpty() == true) {
                    mCostManagementModelLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    mCostManagementModelLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page += 1
                }
            }
        }, { }, false)
    }
}
