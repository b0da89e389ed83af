/*
 * Backs the delivery-address screens with three server calls: a paged address list, setting an
 * address as the default, and deleting an address. Each call goes through request with an API
 * call, a success handler and a failure handler, and the handlers publish results into LiveData
 * for observers. The list keeps state in page, so a refresh call must come first and later calls
 * load the following pages.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class DeliveryAddressViewModel : com.example.dangerouscargodriver.base.viewmodel.BaseViewModel() {


    /**
     * 收货地址-列表
     */
    var vMallDeliveryListLiveData =
        MutableLiveData<com.example.dangerouscargodriver.bean.BaseRefreshData<BasePagination<com.example.dangerouscargodriver.bean.MallAddressModel>>>()

    //收货地址列表
    fun vMallDeliveryList(isRefresh: Boolean = false) {
        // Resetting to 1 makes both handlers below treat the result as a full reload and not as an
        // appended page.
        if (isRefresh) page = 1
        request({
            mApi.vMallDeliveryList(
                getJsonRequestBody(
                    mapOf(
                        "page" to page
                    )
                )
            )
        }, {
            // page still being 1 is what marks this result as a reload, giving SUCCESS or FAIL in
            // place of the load-more states.
            if (page == 1) {
                vMallDeliveryListLiveData.value =
                    com.example.dangerouscargodriver.bean.BaseRefreshData(
                        it.data,
                        com.example.dangerouscargodriver.bean.RefreshData.SUCCESS
                    )
                // The page advances after the first page loads, so the next call without
                // refresh asks for page 2.
                page++
            } else {
                // On later pages, a null or empty list means no more data; page is not advanced,
                // so after pages 1 and 2 load (page is 3) an empty reply posts NODATA and the next
                // call asks for page 3 again.
                if (it.data?.list.dlcIsNotEmpty()) {
                    vMallDeliveryListLiveData.value =
                        com.example.dangerouscargodriver.bean.BaseRefreshData(
                            it.data,
                            com.example.dangerouscargodriver.bean.RefreshData.LOADSUCCESS
                        )
                    page++
                } else {
                    vMallDeliveryListLiveData.value =
                        com.example.dangerouscargodriver.bean.BaseRefreshData(
                            null,
                            com.example.dangerouscargodriver.bean.RefreshData.NODATA
                        )
                }
            }
        }, {
            // page is never changed on failure, so the next call retries the same page.
            if (page == 1) {
                vMallDeliveryListLiveData.value =
                    com.example.dangerouscargodriver.bean.BaseRefreshData(
                        null,
                        com.example.dangerouscargodriver.bean.RefreshData.FAIL
                    )
            } else {
                vMallDeliveryListLiveData.value =
                    com.example.dangerouscargodriver.bean.BaseRefreshData(
                        null,
                        com.example.dangerouscargodriver.bean.RefreshData.LOADFAIL
                    )
            }
        })
    }

    /**
     * 收货地址-设置默认地址
     */
    var vMallDeliverySetDefaultLiveData = MutableLiveData<Any>()

    /**
     * Sends the id with is_default fixed to 1; the failure handler is empty, so nothing is posted
     * when the call fails.
     */
    fun vMallDeliverySetDefault(addressId: Int?) {
        request({
            mApi.vMallDeliverySetDefault(
                getJsonRequestBody(
                    mapOf(
                        "v_mall_delivery_address_id" to addressId,
                        "is_default" to 1
                    )
                )
            )
        }, {
            vMallDeliverySetDefaultLiveData.value = it.data
        }, {
        })
    }

    /**
     * 收货地址-删除
     */
    var vMallDeliveryDelLiveData = MutableLiveData<Any>()

    /**
     * As with the default call, only a successful delete posts to vMallDeliveryDelLiveData.
     */
    fun vMallDeliveryDel(addressId: Int?) {
        request({
            mApi.vMallDeliveryDel(
                getJsonRequestBody(
                    mapOf(
                        "v_mall_delivery_address_id" to addressId
                    )
                )
            )
        }, {
            vMallDeliveryDelLiveData.value = it.data
        }, {
        })
    }
}
