/*
 * Loads pages of goods sources similar to a given source id and posts each result with a
 * RefreshData state. Page 1 always posts SUCCESS and advances. Later pages post LOADSUCCESS and
 * advance only when their list is non-empty, and post NODATA otherwise. A failure posts FAIL or
 * LOADFAIL depending on the page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class SimilarSourcesGoodsViewModel : BaseViewModel() {
    //货源列表信息
    var sgListData = MutableLiveData<BaseRefreshData<BasePagination<SgListBean>>>()

    /**
     * isRefresh 为true 刷新
     */
    fun getSgList(
        similarSgId: Int,
        isRefresh: Boolean = false
    ) {
        // Without a refresh, the request asks for the page left by the last successful load, and
        // that page may belong to an earlier similarSgId.
        if (isRefresh) page = 1
        request(
            {
                mApi.getSgList(
                    getJsonRequestBody(
                        mapOf(
                            "similar_sg_id" to similarSgId,
                            "page" to page
                        )
                    )
                )
            },
            {
                if (page == 1) {
                    sgListData.value = BaseRefreshData(
                        it.data,
                        RefreshData.SUCCESS
                    )
                    page++
                } else {
                    // Example: after pages 1 and 2 have loaded, page is 3; if page 3 has no items,
                    // NODATA is posted and page stays 3.
                    if (it.data?.list.dlcIsNotEmpty()) {
                        sgListData.value =
                            BaseRefreshData(
                                it.data,
                                RefreshData.LOADSUCCESS
                            )
                        page++
                    } else {
                        sgListData.value = BaseRefreshData(
                            it.data,
                            RefreshData.NODATA
                        )
                    }
                }
            }, {
                // The page is unchanged on failure, so repeating the call retries the same page.
                if (page == 1) {
                    sgListData.value = BaseRefreshData(
                        null,
                        RefreshData.FAIL
                    )
                } else {
                    sgListData.value = BaseRefreshData(
                        null,
                        RefreshData.LOADFAIL
                    )
                }
            }
        )
    }
}
