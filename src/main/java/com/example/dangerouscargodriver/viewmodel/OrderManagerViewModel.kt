/*
 * Issues order-related API calls through the `request` helper and publishes each successful result
 * to one of the `MutableLiveData` fields that observers watch. `getOrderList` builds a filter map
 * from its optional arguments, pages through results using the shared `page` counter, and reports
 * each outcome as a `RefreshData` state. `getUserInTransitOrder` may chain into
 * `updateOrderStatus` with type 2010. Only the order list reports failures; every other call
 * leaves its LiveData untouched when it fails.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TradeConfigModel
import com.example.dangerouscargodriver.bean.UserInTransitOrderModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class OrderManagerViewModel: BaseViewModel() {
    var orderDetail = MutableLiveData<OrderListBean>()
    var orderList = MutableLiveData<BaseRefreshData<BasePagination<OrderListBean>>>()
    /**
     * Holds the `type` of the last status update that succeeded, not a server response.
     */
    var updateOrderStatus = MutableLiveData<Int>()
    var elecReceiptLiveData = MutableLiveData<Map<String, Any>>()
    var userInTransitOrderLiveDate = MutableLiveData<UserInTransitOrderModel>()
    var orderPoundNumLiveDate = MutableLiveData<OrderPoundListModel>()
    var tradeConfigLiveData = MutableLiveData<TradeConfigModel>()

    /**
     *  获取订单列表
     */
    fun getOrderList(type: String?,
                     staffId: String? = null, tid: String? = null, keyword: String?= null, orderStart: String? = null, orderEnd: String? = null,
                     addressStart: String? = null, addressEnd: String? = null, isRefresh: Boolean = false){
        // A refresh restarts at page 1, so the result is reported as SUCCESS or FAIL rather than
        // as a load-more state.
        if (isRefresh){
            page = 1
        }
        val map = HashMap<String, Any?>()
        if (!type.isNullOrEmpty()){
            map["type"] = type
        }
        map["page"] = page.toInt()
        if (!staffId.isNullOrEmpty()){
            map["staff_id"] = staffId
        }
        if (!tid.isNullOrEmpty()){
            map["tid"] = tid
        }
        // `order_category` is 1 only when both `staffId` and `tid` are null or empty.
        if (staffId.isNullOrEmpty() && tid.isNullOrEmpty()){
            map["order_category"] = 1
        }
        // The remaining filters are added only when `dlcIsNotEmpty` accepts them, so absent
        // filters send no key at all.
        if (keyword.dlcIsNotEmpty()){
            map["keyword"] = keyword
        }
        if (orderStart.dlcIsNotEmpty()){
            map["create_time_start"] = orderStart
        }
        if (orderEnd.dlcIsNotEmpty()){
            map["create_time_end"] = orderEnd
        }
        if (addressStart.dlcIsNotEmpty()){
            map["from_id"] = addressStart
        }
        if (addressEnd.dlcIsNotEmpty()){
            map["to_id"] = addressEnd
        }
        request({
            mApi.getOrderList(getJsonRequestBody(map))
        }, {
            // The first page always reports SUCCESS, even when it is empty. `page` advances only
            // when the list has items. For example, a refresh that returns 10 items reports
            // SUCCESS and sets `page` to 2; if the next load returns nothing, it reports NODATA
            // and `page` stays 2.
            if (page == 1){
                // `isEmpty() != false` is true when `data` is null, `list` is null, or the list is
                // empty.
                if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0){
                    orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                }else{
                    orderList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page++
                }
            }else{
                if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0){
                    orderList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }else{
                    orderList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                }
            }
        }, {
            // `page` is not changed on failure, so a retry requests the same page, reported as
            // FAIL on page 1 and as LOADFAIL after that.
            if (page == 1){
                orderList.value = BaseRefreshData(null, RefreshData.FAIL)
            }else {
                orderList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

    /**
     *  获取订单详情
     */
    fun getOrderDetail(orderId: Int, currentUserType: Int){
        request({
            mApi.getOrderDetail(getJsonRequestBody(mapOf("order_id" to orderId, "current_user_type" to currentUserType)))
        }, {
            orderDetail.value = it.data
        }, {
        })
    }

    /**
     *  更新订单状态
     */
    fun updateOrderStatus(orderId: Int, currentUserType: Int, type: Int, compensation: String? = null,
                          cancelReason: String?= null, bankAccountId: Int? = null){
        request({
            val map = hashMapOf<String, Any>("order_id" to orderId, "current_user_type" to currentUserType, "type" to type)
            // `compensation` is left out when it is null, empty, or the literal text "null".
            if (compensation != null && compensation != "" && compensation != "null"){
                map["compensation"] = compensation
            }
            if (cancelReason != null && cancelReason != ""){
                map["cancel_reason"] = cancelReason
            }
            bankAccountId?.let { map["bank_account_id"] = it }
            mApi.updateOrderStatus(getJsonRequestBody(map))
        }, {
            // On success, the requested `type` is posted so observers can tell which status change
            // went through.
            updateOrderStatus.value = type
        }, {
        })
    }

    /**
     *  获取电子回单
     */
    fun getElecReceipt(sing: String){
        request({
            mApi.getElecReceipt(getJsonRequestBody(mapOf("type" to 3, "sign" to sing)))
        }, {
            elecReceiptLiveData.value = it.data
        }, {
        })
    }

    fun getUserInTransitOrder(mOrderListBean: OrderListBean){
        request({
            mApi.getUserInTransitOrder(getJsonRequestBody(mapOf()))
        }, {
            // In-transit details are published only when `have_in_transit_order` is 1 and that
            // order differs from `mOrderListBean`. Otherwise, the status of `mOrderListBean` is
            // updated with type 2010. This needs `base_info` with a non-null `order_id` and
            // `current_user_type`, because `!!` throws on null.
            if (it.data?.have_in_transit_order != null && it.data?.have_in_transit_order == 1 && it.data?.in_transit_order_id != mOrderListBean.base_info?.order_id){
                userInTransitOrderLiveDate.value = it.data
            }else{
                updateOrderStatus(mOrderListBean.base_info?.order_id!!, mOrderListBean.base_info?.current_user_type!!, 2010)
            }
        }, {
        })
    }

    //  获取订单磅单可上传数量
    fun getOrderPoundList(orderId: Int?){
        request({
            // A null `orderId` is put into the body map unchanged.
            mApi.getOrderPoundList(getJsonRequestBody(mapOf("order_id" to orderId)))
        }, {
            orderPoundNumLiveDate.value = it.data
        }, {
        })
    }

    fun getTradeConfig(){
        request( {
            // This is the only call here that sends no request body.
            mApi.getTradeConfig()
        }, {
            tradeConfigLiveData.value = it.data
        }, {
        })
    }
}
