/*
 * Backs an order-creation screen. Each method posts a JSON request through the shared request
 * helper and, on success, writes the response data into one LiveData field that the screen
 * observes. The error callbacks are empty, so a failed call leaves every field unchanged. Loading
 * goods detail chains into loading that goods' payee channel, so those two fields fill in
 * sequence. The pay-status check is the exception: it publishes to the app-wide event view model
 * instead of a field here.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.bean.MallAddressModel
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.bean.MallOrderGoodsModel
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.bean.OrderStrModel
import com.example.dangerouscargodriver.bean.PayeeChannelModel
import com.example.dangerouscargodriver.bean.WechatPayModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.dialog.PayOrderMsgModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class OrderCreationViewModel : BaseViewModel() {

    var vMallGoodsDetailLiveData = MutableLiveData<MallGoodsModel?>()
    var vMallDeliveryListLiveData = MutableLiveData<MallAddressModel?>()
    var vMallOrderAmountCalculationLiveData = MutableLiveData<MallOrderGoodsModel>()
    var getWalletCountLiveData = MutableLiveData<Int?>()
    var wechatPayLiveData = MutableLiveData<WechatPayModel>()
    var mOrderStrModel = MutableLiveData<OrderStrModel>()
    var vMallGoodsPayeeChannelLiveData = MutableLiveData<PayeeChannelModel?>()
    var mAgreementLiveData = MutableLiveData<String?>()

    fun vMallGoodsDetail(goodsId: Int?) {
        request({ mApi.vMallGoodsDetail(getJsonRequestBody(mapOf("v_mall_goods_id" to goodsId, "hits_type" to 2))) }, {
            vMallGoodsDetailLiveData.value = it.data
            // The payee channel is requested only after the detail call succeeds, so a failed
            // detail request also leaves the payee channel field untouched.
            vMallGoodsPayeeChannel(goodsId)
        }, {

        })
    }

    fun vMallDeliveryList() {
        request({ mApi.vMallDeliveryList(getJsonRequestBody(mapOf("page" to 1))) }, {
            // Only the first page is fetched. If it is empty, or its first entry is not the
            // default, the LiveData keeps its previous value, which is null at start.
            if (it.data?.list.dlcIsNotEmpty()) {
                // Only preselect the first address when it is marked as default
                if (it.data?.list?.get(0)?.is_default == 1) {
                    vMallDeliveryListLiveData.value = it.data?.list?.get(0)
                }
            }
        }, {

        })
    }

    fun vMallOrderAmountCalculation(
        goodsId: Int?,
        price: String?,
        volume: Int?,
        addressId: Int?
    ) {
        val mParams = HashMap<String, Any?>()
        mParams["v_mall_goods_id"] = goodsId
        mParams["v_mall_goods_price"] = price
        mParams["v_mall_order_volume"] = volume
        mParams["v_mall_delivery_address_id"] = addressId

        // Each successful result replaces the previous calculation in full.
        request({ mApi.vMallOrderAmountCalculation(getJsonRequestBody(mParams)) }, {
            vMallOrderAmountCalculationLiveData.value = it.data
        }, {

        })
    }

    fun getWalletCount() {
        request({ mApi.getWalletCount(getJsonRequestBody(emptyMap<String, Any?>())) }, {
            // Only success_count is published; a response without data posts null.
            getWalletCountLiveData.value = it.data?.success_count
        }, {

        })
    }

    fun getVMallOrderPayStatus(v_mall_order_id: Int?) {
        request({ mApi.getVMallOrderPayStatus(getJsonRequestBody(mapOf("v_mall_order_id" to v_mall_order_id))) }, {
            // Posting to the shared event view model lets observers outside this screen react to
            // the payment result.
            eventViewModel.orderCreationActivityPaymentSuccess.value = MallPayWalletModel().apply {
                this.v_mall_order_id = it.data?.v_mall_order_id
                payment_channel_name = it.data?.payment_channel_name
                // An amount of 12.5 becomes "¥ 12.5"; a missing amount becomes an empty string,
                // not null.
                v_mall_order_amount = it.data?.v_mall_order_amount?.let { amount -> "¥ $amount" } ?: ""
            }
        }, {

        })
    }

    fun wechatPay(mPayOrderMsgModel: PayOrderMsgModel) {

        request({ mApi.wechatPay(getJsonRequestBody(mPayOrderMsgModel)) }, {
            wechatPayLiveData.value = it.data
        }, {

        })
    }

    fun vMallPlaceOrder(mPayOrderMsgModel: PayOrderMsgModel) {
        request({
            // The body is built here with Gson and an explicit JSON UTF-8 media type instead of
            // through getJsonRequestBody.
            val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(mPayOrderMsgModel)
            )
            mApi.vMallPlaceOrder(requestBody)
        }, {
            mOrderStrModel.value = it.data
        }, {

        })
    }

    fun vMallGoodsPayeeChannel(goodsId: Int?) {
        request({ mApi.vMallGoodsPayeeChannel(getJsonRequestBody(mapOf("v_mall_goods_id" to goodsId))) }, {
            vMallGoodsPayeeChannelLiveData.value = it.data
        }, {

        })

    }

    fun agreement() {
        request({ mApi.getAgreement(getJsonRequestBody(mapOf("type" to 13))) }, {
            // Only the agreement content is published, so a response without data posts null.
            mAgreementLiveData.value = it.data?.content
        }, {

        })
    }

}
