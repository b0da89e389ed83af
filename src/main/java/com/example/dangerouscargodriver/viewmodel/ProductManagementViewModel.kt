/*
 * Backs a goods management screen: it pages through a company's listed and unlisted goods, deletes
 * an item and switches an item's listed state. Paging follows the same page-counter rules as the
 * shop list. Deletion and status changes both post their response data to delPortalGoodsLiveData,
 * so a single observer sees the results of either action.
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
class ProductManagementViewModel : BaseViewModel() {
    var portalGoodsListLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<PortalGoodsModel>>>()
    /**
     * Holds the response data of both delPortalGoods and setPortalGoodsStatus, and the value alone
     * does not show which call produced it.
     */
    var delPortalGoodsLiveData=MutableLiveData<Any>()

    /**
     * 获取商品列表
     * status 状态 1=上架 2=下架
     */
    fun portalGoodsList(coId: Int?, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        request({
            mApi.portalGoodsList(
                getJsonRequestBody(
                    mapOf(
                        Pair("co_id", coId),
                        Pair("page", page),
                        Pair("limit", 10),
                        Pair("status", "1,2"),
                    )
                )
            )
        }, {
            // Page 1 gives SUCCESS and moves page to 2. An empty later page gives NODATA without
            // advancing.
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
            // A failure leaves page unchanged, so the same page is requested again next time.
            if (page == 1) {
                portalGoodsListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                portalGoodsListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }

        })

    }

    /**
     * 删除商品
    */
    fun delPortalGoods(goodsId: Int?) {
        request({
            mApi.delPortalGoods(getJsonRequestBody(mapOf(Pair("goods_id", goodsId))))
        }, {
            delPortalGoodsLiveData.value=it.data
        }, {
        })

    }

    /**
     * 商品上下架
     * status 商品状态 1=上架 2=下架
     */
    fun setPortalGoodsStatus(goodsId: Int?,status:Int) {
        // A status of 1 lists the item and 2 unlists it. portalGoodsListLiveData is not updated by
        // this call.
        request({
            mApi.setPortalGoodsStatus(
                getJsonRequestBody(
                    mapOf(
                        Pair("goods_id", goodsId),
                        Pair("status", status)
                )))
        }, {
            delPortalGoodsLiveData.value=it.data
        }, {
        })

    }


}
