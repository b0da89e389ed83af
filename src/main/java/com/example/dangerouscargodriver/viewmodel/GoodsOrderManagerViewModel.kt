/*
 * Loads and updates the driver's goods orders through the shared request helper and publishes each
 * result on a LiveData field that screens observe. getOrderList pages through the list using the
 * inherited page counter and tags each result with a refresh state. The other methods each send
 * one call and post the response data, or, for status updates, the requested type. Failures post
 * nothing, except in the order list, which reports FAIL or LOADFAIL.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TradeConfigModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class GoodsOrderManagerViewModel : BaseViewModel() {
    /**
     * Each value pairs the page data with a RefreshData state, so observers can tell a first-page
     * load from an appended page.
     */
    var orderList = MutableLiveData<BaseRefreshData<BasePagination<OrderListBean>>>()
    var updateOrderStatus = MutableLiveData<Int>()
    var elecReceiptLiveData = MutableLiveData<Map<String, Any>>()
    var tradeConfigLiveData = MutableLiveData<TradeConfigModel>()

    fun getOrderList(
        type: String?,
        keyword: String? = null,
        orderStart: String? = null,
        orderEnd: String? = null,
        addressStart: String? = null,
        addressEnd: String? = null,
        isRefresh: Boolean = false
    ) {
        // A refresh restarts paging at page 1; otherwise the call continues from the page left by
        // the last non-empty response.
        if (isRefresh) {
            page = 1
        }
        // Filters that are null or empty are left out of the body, while order_category is always
        // sent as 2.
        val stringHashMap = HashMap<String, Any?>()
        stringHashMap["order_category"] = 2
        if (!type.isNullOrEmpty()) {
            stringHashMap["type"] = type
        }
        if (keyword.dlcIsNotEmpty()) {
            stringHashMap["keyword"] = keyword
        }

        if (orderStart.dlcIsNotEmpty()) {
            stringHashMap["create_time_start"] = orderStart
        }

        if (orderEnd.dlcIsNotEmpty()) {
            stringHashMap["create_time_end"] = orderEnd
        }
        if (addressStart.dlcIsNotEmpty()) {
            stringHashMap["from_id"] = addressStart
        }
        if (addressEnd.dlcIsNotEmpty()) {
            stringHashMap["to_id"] = addressEnd
        }
        stringHashMap["page"] = page
        request(
            { mApi.getOrderList(getJsonRequestBody(stringHashMap)) },
            {
                // The counter advances only when a page has items. Example: on refresh, 20 items
                // come back, SUCCESS is posted and page becomes 2; the next call gets an empty
                // list, NODATA is posted and page stays 2. A null list counts as empty.
                if (page == 1) {
                    if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                        orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                        return@request
                    }
                    orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page++
                } else {
                    if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                        orderList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                        return@request

                    }
                    orderList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                }

            },
            {
                // A failure on page 1 reports FAIL and a failure on a later page reports LOADFAIL.
                // The page is not changed, so calling again retries the same page.
                if (page == 1) {
                    orderList.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    orderList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }

    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        compensation: String? = null,
        cancelReason: String? = null
    ) {
        request(
            {
                val stringHashMap = HashMap<String, Any?>()
                stringHashMap["order_id"] = orderId
                stringHashMap["current_user_type"] = currentUserType
                stringHashMap["type"] = type
                // Besides null and empty values, the literal text "null" is also kept out of the
                // body.
                if (!compensation.isNullOrEmpty() && compensation != "null") {
                    stringHashMap["compensation"] = compensation
                }
                if (!cancelReason.isNullOrEmpty()) {
                    stringHashMap["cancel_reason"] = cancelReason
                }

                mApi.updateOrderStatus(getJsonRequestBody(stringHashMap))
            },
            {
                // Observers receive the type that was sent, not response data, and nothing is
                // posted when the call fails.
                updateOrderStatus.value = type
            },
            {
            }
        )
    }

    /*
   获取电子回单链接
    */
    fun getElecReceipt(sing: String) {
        request(
            {
                // The sing argument is sent under the key sign, with type fixed at 3, and the
                // response map is posted as it arrives.
                mApi.getElecReceipt(
                    getJsonRequestBody(
                        mapOf(
                            "type" to 3,
                            "sign" to sing
                        )
                    )
                )
            },
            {
                elecReceiptLiveData.value = it.data
            },
            {
            }
        )
    }

    fun getTradeConfig() {
        request(
            {
                mApi.getTradeConfig()
            },
            {
                // The config is posted even when the response data is null.
                tradeConfigLiveData.value = it.data
            },
            {
            }
        )
    }


}
