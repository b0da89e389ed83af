/*
 * Drives paying an existing mall order. The order detail loads first, and its goods id then
 * fetches the payment channels offered. A WeChat pay request posts its answer, and the status
 * query hands its result to the app-wide eventViewModel instead of a LiveData of its own. Every
 * call here ignores failures.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.MallOrderDetailModel
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.bean.PayeeChannelModel
import com.example.dangerouscargodriver.bean.WechatPayModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.dialog.PayOrderMsgModel

/** 确认付款: pays an order already placed (继续支付). */
class ConfirmPaymentViewModel : BaseViewModel() {

    var vMallOrderDetailLiveData = MutableLiveData<MallOrderDetailModel>()
    var vMallGoodsPayeeChannelLiveData = MutableLiveData<PayeeChannelModel?>()
    var wechatPayLiveData = MutableLiveData<WechatPayModel>()
    var mAgreementLiveData = MutableLiveData<String?>()

    fun vMallOrderDetail(orderId: Int?) {
        request({ mApi.vMallOrderDetail(getJsonRequestBody(mapOf("v_mall_order_id" to orderId))) }, {
            // A null order posts nothing and never asks for channels, so the channel LiveData
            // stays unset.
            it.data?.let { order ->
                vMallOrderDetailLiveData.value = order
                // The payment methods offered are those of the order's goods.
                vMallGoodsPayeeChannel(order.v_mall_goods_id)
            }
        }, {})
    }

    fun vMallGoodsPayeeChannel(goodsId: Int?) {
        request({ mApi.vMallGoodsPayeeChannel(getJsonRequestBody(mapOf("v_mall_goods_id" to goodsId))) }, {
            vMallGoodsPayeeChannelLiveData.value = it.data
        }, {})
    }

    fun wechatPay(mPayOrderMsgModel: PayOrderMsgModel) {
        request({ mApi.wechatPay(getJsonRequestBody(mPayOrderMsgModel)) }, {
            // Null data is skipped, so observers only ever receive a non-null pay answer.
            it.data?.let { pay -> wechatPayLiveData.value = pay }
        }, {})
    }

    /** 查询支付状态: the answer goes to the shared eventViewModel, which opens the success page. */
    fun getVMallOrderPayStatus(v_mall_order_id: Int?) {
        request({ mApi.getVMallOrderPayStatus(getJsonRequestBody(mapOf("v_mall_order_id" to v_mall_order_id))) }, {
            eventViewModel.orderCreationActivityPaymentSuccess.value = MallPayWalletModel().apply {
                this.v_mall_order_id = it.data?.v_mall_order_id
                payment_channel_name = it.data?.payment_channel_name
                // A missing amount becomes an empty string rather than "¥ null"; for example,
                // amount 12.5 shows as "¥ 12.5".
                v_mall_order_amount = it.data?.v_mall_order_amount?.let { amount -> "¥ $amount" } ?: ""
            }
        }, {})
    }

    fun agreement() {
        // Agreement type 13 is requested, and only its content text is kept.
        request({ mApi.getAgreement(getJsonRequestBody(mapOf("type" to 13))) }, {
            mAgreementLiveData.value = it.data?.content
        }, {})
    }
}
