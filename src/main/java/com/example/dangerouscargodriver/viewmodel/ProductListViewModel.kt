/*
 * Loads a company's listed goods (status 1) ten at a time and publishes each page with a refresh
 * state. The page counter inherited from BaseViewModel chooses the requested page and whether a
 * result counts as a refresh or as a load-more.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 商城 产品 列表备注
 */
class ProductListViewModel : BaseViewModel() {
    var portalGoodsListLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<PortalGoodsModel>>>()

    /**
     * 获取商品列表
     * status 状态 1=上架 2=下架
     */
    fun portalGoodsList(coId: Int, isRefresh: Boolean = false) {
        // The reset happens before the body is built, so a refresh always requests page 1.
        if (isRefresh) {
            page = 1
        }
        request({
            mApi.portalGoodsList(
                getJsonRequestBody(
                    mapOf(
                        Pair("co_id", coId),
                        Pair("status", 1),
                        Pair("page", page),
                        Pair("limit", 10)
                    )
                )
            )
        }, {
            // Page 1 is always SUCCESS, even when empty, and moves page to 2. Later pages advance
            // only when they bring items. For example, an empty page 3 gives NODATA and leaves
            // page at 3 for the next call.
            if (page == 1) {
                portalGoodsListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                if (it.data?.list.dlcIsNotEmpty()) {
                    portalGoodsListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else {
                    portalGoodsListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        }, {
            // A failure never changes page, so a retry asks for the same page. Page 1 errors give
            // FAIL and later ones give LOADFAIL.
            if (page == 1) {
                portalGoodsListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                portalGoodsListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }

        })

    }


}
