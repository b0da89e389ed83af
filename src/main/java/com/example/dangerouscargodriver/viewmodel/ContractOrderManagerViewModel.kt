/*
 * Contract-order view model: each method builds a parameter map, sends it through the inherited
 * request helper, and posts the result into the MutableLiveData declared just above it for the UI
 * to observe. The helper takes three lambdas: the API call, a success handler and a failure
 * handler. The order list shares the page counter, which is not declared in this class, across
 * refresh and load-more calls. getUserInTransitOrder can chain into updateOrderStatus, so a status
 * change may start without the UI calling it directly.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TradeConfigModel
import com.example.dangerouscargodriver.bean.UserInTransitOrderModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * desc   : 合同订单vm
 */
class ContractOrderManagerViewModel : BaseViewModel() {

    //获取合同订单列表
    var orderList = MutableLiveData<BaseRefreshData<BasePagination<OrderListBean>>>()
    fun getOrderList(
        type: String?,
        keyword: String? = null,
        orderStart: String? = null,
        orderEnd: String? = null,
        addressStart: String? = null,
        addressEnd: String? = null,
        isRefresh: Boolean = false
    ) {
        // Resetting to 1 makes the response handler treat this as a first-page load (SUCCESS/FAIL
        // rather than LOADSUCCESS/LOADFAIL).
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String, Any>()
        // Every list request is fixed to order_category 3; the other keys are filters added only
        // when a value is given.
        map["order_category"] = 3
        if (!type.isNullOrEmpty()) {
            map["type"] = type
        }

        if (dlcIsNotEmpty(keyword)) {
            map["keyword"] = keyword!!
        }
        if (dlcIsNotEmpty(orderStart)) {
            map["create_time_start"] = orderStart!!
        }
        if (dlcIsNotEmpty(orderEnd)) {
            map["create_time_end"] = orderEnd!!
        }
        if (dlcIsNotEmpty(addressStart)) {
            map["from_id"] = addressStart!!
        }
        if (dlcIsNotEmpty(addressEnd)) {
            map["to_id"] = addressEnd!!
        }
        // The page sent is the current counter. It only advances after a non-empty response.
        // Example: a refresh sends 1 and gets items, posts SUCCESS, page becomes 2; the next load
        // sends 2 and gets an empty list, posts NODATA, page stays 2.
        map["page"] = page

        request({
            mApi.getOrderList(getJsonRequestBody(map))
        }, {
            //请求成功
            if (page == 1) {
                // True only when the list is non-null and non-empty. An empty first page still
                // posts SUCCESS, but page stays 1.
                if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                    // 页码为1时进行赋值
                    orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    // 赋值完成后将页码+1，等待下次请求
                    page++
                } else {
                    // 数据为空时不增加页码
                    orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                }
            } else {
                if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                    // 数据不为空时将数据回调出去，将页码+1，等待下次请求
                    orderList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else {
                    // 数据为空时将空数据回调出去
                    orderList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        }, {
            //请求失败
            if (page == 1) {
                // Failure never changes page, so a retry asks for the same page again.
                orderList.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                orderList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }


    //更新订单状态
    var updateOrderStatus = MutableLiveData<Int>()
    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        compensation: String? = null,
        cancelReason: String? = null
    ) {
        request({
            val map = HashMap<String, Any>()
            map["order_id"] = orderId
            map["current_user_type"] = currentUserType
            map["type"] = type
            // Compensation is left out when it is null, empty, or the literal text "null".
            if (!compensation.isNullOrEmpty() && compensation != "null") {
                map["compensation"] = compensation
            }
            if (!cancelReason.isNullOrEmpty()) {
                map["cancel_reason"] = cancelReason
            }
            mApi.updateOrderStatus(getJsonRequestBody(map))
        }, {
            // Posts the type that was sent, so observers can tell which status change succeeded.
            // Failures post nothing.
            updateOrderStatus.value = type
        }, {
        })
    }

    //电子回单
    var elecReceiptLiveData = MutableLiveData<Map<String, Any>>()
    fun getElecReceipt(sing: String) {
        request({
            // The receipt request always uses type 3 plus the given sign value.
            mApi.getElecReceipt(getJsonRequestBody(mapOf("type" to 3, "sign" to sing)))
        }, {
            elecReceiptLiveData.value = it.data
        }, {
        })
    }

    //判断能否进行操作
    var userInTransitOrderLiveDate = MutableLiveData<UserInTransitOrderModel>()
    fun getUserInTransitOrder(mOrderListBean: OrderListBean) {
        request({
            mApi.getUserInTransitOrder(getJsonRequestBody(emptyMap()))
        }, {
           // Another in-transit order (flag 1 with a different id) is posted so the UI can stop
           // the action. Otherwise status 2010 is sent right away for this order; the !! calls
           // throw if base_info, order_id or current_user_type is null.
           if (it.data?.have_in_transit_order==1&&it.data?.in_transit_order_id != mOrderListBean.base_info?.order_id) {
                userInTransitOrderLiveDate.value = it.data
            } else {
                updateOrderStatus(mOrderListBean.base_info!!.order_id!!, mOrderListBean.base_info!!.current_user_type!!, 2010)
            }
        }, {
        })
    }


    //是否有支付费用操作权限
    var tvBatchVorGLiveData = MutableLiveData<Boolean>()

    fun getPayFreightStaff() {
        request({
            mApi.getPayFreightStaff(getJsonRequestBody(emptyMap()))
        }, {
            // No staff list, or an empty one, grants permission. Otherwise it is granted only when
            // the logged-in user's staff_id equals some staff's id as a string. A failed request
            // denies it.
            if (it.data?.list.isNullOrEmpty()){
                tvBatchVorGLiveData.value = true
            }else{
                var isTvBatchVorGLiveData = false
                it.data?.list?.let { list ->
                    list.forEachIndexed { index, staff ->
                        val userInfo = appViewModel.mUserInfo.value
                        if (userInfo?.roleInfo?.staff_id == staff.staff_id.toString()){
                            isTvBatchVorGLiveData = true
                            // This return only ends the current iteration; later items are still
                            // checked, but the flag can only become true.
                            return@forEachIndexed
                        }
                    }
                }
                tvBatchVorGLiveData.value = isTvBatchVorGLiveData
            }
        },{
            tvBatchVorGLiveData.value = false
        })

    }


    //获取交易配置
    var tradeConfigLiveData = MutableLiveData<TradeConfigModel>()
    fun getTradeConfig(){
        request({
            mApi.getTradeConfig()
        },{
            // Posts data as received, which may be null.
            tradeConfigLiveData.value =it.data
        },{
        })
    }
}
