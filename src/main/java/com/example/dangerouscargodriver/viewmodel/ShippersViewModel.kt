/*
 * Loads a paged client list filtered by client type and an optional keyword, and posts each result
 * with a RefreshData state for a first page, a further page, an empty further page or a failure.
 * The page counter only advances after a load that returns data, so a refresh has to come before
 * load-more calls.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class ShippersViewModel : BaseViewModel() {
    var clientList = MutableLiveData<BaseRefreshData<BasePagination<ShippersModel>>>()
    var clientType = 2 // 2 货主; 1 专线, as 专线管理 saves them

    fun getClientList(
        keyword: String?,
        isRefresh: Boolean = false
    ) {
        // A refresh starts again at page 1; otherwise the request asks for the page left by the
        // last successful load.
        if (isRefresh) {
            page = 1
        }

        var map = HashMap<String, Any>()
        map["client_type"] = clientType
        // Null or empty keywords are left out; a whitespace-only keyword passes this check and is
        // sent trimmed to an empty string.
        if (!keyword.isNullOrEmpty()) {
            map["keyword"] = keyword.trim()
        }
        map.put("page", page)

        request({
            mApi.getClientList(getJsonRequestBody(map))
        }, {
            if (page == 1) {
                clientList.value =
                    BaseRefreshData(
                        it.data,
                        RefreshData.SUCCESS
                    )
                page++
            } else {
                // Example: after a refresh, page 1 loads and page becomes 2; an empty page 2 posts
                // NODATA and page stays 2 for the next try.
                if (it.data == null || it.data?.list.isNullOrEmpty() || it.data?.list!!.size < 0) {
                    clientList.value = BaseRefreshData(
                        it.data,
                        RefreshData.NODATA
                    )

                } else {
                    clientList.value =
                        BaseRefreshData(
                            it.data,
                            RefreshData.LOADSUCCESS
                        )
                    page++
                }
            }
        }, {
            if (page == 1) {
                clientList.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                clientList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }
}
