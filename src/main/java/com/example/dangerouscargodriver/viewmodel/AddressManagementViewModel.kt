/*
 * Loads one page of the co-load list at a time and reports each result through coLoadListLiveData
 * with a RefreshData status. The page counter persists between calls: a refresh resets it to 1,
 * and a successful non-empty load moves it forward by one.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CoLoadModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class AddressManagementViewModel : BaseViewModel() {//地址管理主要参数
    var coLoadListLiveData = MutableLiveData<BaseRefreshData<BasePagination<CoLoadModel>>>()
    fun coLoadList(
            type: Int,
            co_name: String?,
            isRefresh: Boolean = false
    ) {
        // page is not declared in this method, so it keeps its value between calls and is read
        // again in the callbacks.
        val params = HashMap<String, Any?>().apply {
            put("type", type)
            put("co_name", co_name)
            if (isRefresh) {
                page = 1
            }
            put("page", page)
        }
        request({
            mApi.coLoadList(params.getJsonRequestBody())
        }, {
            // The first page always reports SUCCESS, even when its list is empty, and moves page
            // to 2.
            if (page == 1) {
                coLoadListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page += 1
            } else {
                // On later pages an empty list reports NODATA and leaves page unchanged, so if
                // page 3 comes back empty the next call asks for page 3 again.
                if (it.data?.list?.isEmpty() == true) {
                    coLoadListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    coLoadListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page += 1
                }
            }
        }, {
            // A failure never changes page, so a retry asks for the same page. Page 1 reports FAIL
            // and any other page reports LOADFAIL.
            if (page == 1) {
                coLoadListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                coLoadListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }
}
