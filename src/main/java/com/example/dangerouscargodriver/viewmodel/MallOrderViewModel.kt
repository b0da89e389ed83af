/*
 * Runs the mall order requests: each public method sends one JSON request through request and, on
 * success, publishes the response for observers. The order list pages through results with the
 * page counter, which a refresh resets and only a delivered page advances. Deleting, confirming
 * receipt and cancelling emit only on success, and their failures are dropped. The payment status
 * query publishes to the app-wide eventViewModel instead of a LiveData here, so observers outside
 * this model get the result.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.MallOrderModel
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/** 商城  **/
class MallOrderViewModel:BaseViewModel() {

    /** 商城 --- 订单列表 **/
    var vMallOrderListLiveData =
        MutableLiveData<BaseRefreshData<BasePagination<MallOrderModel>>>()
    /**
     * An index of 0 sends no status filter, and any other value, null included, is sent as
     * v_mall_order_status. A refresh must reset page before the params are built, because page is
     * copied into the request.
     */
    fun vMallOrderList(index:Int?,isRefresh:Boolean=false){
        if (isRefresh){
            page = 1
        }
        val params = HashMap<String, Any?>()
        params["page"] = page
        if (index != 0) params["v_mall_order_status"] = index

        request({
            mApi.vMallOrderList(getJsonRequestBody(params))
        },{
            // The first page always reports SUCCESS, even when empty. A later page reports NODATA
            // on an empty list without advancing page, so the next load asks for the same page
            // again. After page 2 loads, page becomes 3.
            if (page==1){
                vMallOrderListLiveData.value=BaseRefreshData(it.data,RefreshData.SUCCESS)
                page+=1
            }else{
                if (it.data?.list.dlcIsNotEmpty()){
                    vMallOrderListLiveData.value=BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                    page+=1
                }else{
                    vMallOrderListLiveData.value=BaseRefreshData(null,RefreshData.NODATA)
                }
            }
        },{
            // A failure does not advance page, so a retry requests the same page.
            if (page==1){
                vMallOrderListLiveData.value=BaseRefreshData(null,RefreshData.FAIL)
            }else{
                vMallOrderListLiveData.value=BaseRefreshData(null,RefreshData.LOADFAIL)
            }
        })
    }


    /** 商城 --- 删除订单 **/
    var vMallOrderDelLiveData = MutableLiveData<Any?>()
    fun  vMallOrderDel(orderId:Int?){
        request({
            mApi.vMallOrderDel(getJsonRequestBody(mapOf("v_mall_order_id" to orderId)))
        },{
            // Only success emits, because the empty failure handler leaves observers unnotified.
            vMallOrderDelLiveData.value = it.data
        },{})
    }


    /** 商城 --- 确认收货 **/
    var vMallOrderConfirmReceiptLiveData = MutableLiveData<Any?>()
    fun  vMallOrderConfirmReceipt(orderId:Int?){
        request({
            mApi.vMallOrderConfirmReceipt(getJsonRequestBody(mapOf("v_mall_order_id" to orderId)))
        },{
            vMallOrderConfirmReceiptLiveData.value = it.data
        },{})
    }


    /** 商城  --- 查询支付状态 **/
    fun getVMallOrderPayStatus(v_mall_order_id: Int?) {
        request({
            mApi.getVMallOrderPayStatus(
                getJsonRequestBody(mapOf("v_mall_order_id" to v_mall_order_id))
            )
        }, {
                eventViewModel.orderCreationActivityPaymentSuccess.value = MallPayWalletModel().apply {
                    this.v_mall_order_id=it.data?.v_mall_order_id
                    this.payment_channel_name=it.data?.payment_channel_name
                    // An amount of 25 becomes "¥ 25", and a missing amount becomes an empty
                    // string.
                    this.v_mall_order_amount=it.data?.v_mall_order_amount?.let { amount -> "¥ $amount" } ?: ""
                }
        }, {})
    }


    /** 商城 --- 取消订单 **/
    var vMallOrderCancelLiveData = MutableLiveData<Any?>()
    fun vMallOrderCancel(vMallOrderId: Int?){
        request({
            mApi.vMallOrderCancel(getJsonRequestBody(mapOf("v_mall_order_id" to vMallOrderId)))
        },{
            vMallOrderCancelLiveData.value=it.data
        },{})
    }




}
