/*
 * Backs an order details screen: it fetches an order, fetches a goods item, and confirms receipt
 * of an order. Each call posts a JSON body keyed by an id and stores the response data in a
 * matching LiveData. The three calls share no state, so they can run in any order.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.bean.MallOrderDetailModel
import com.example.dangerouscargodriver.ext.request

class MallOrderDetailsViewModel: BaseViewModel() {
    var vMallOrderDetailLiveData= MutableLiveData<MallOrderDetailModel>()

    var vMallGoodsDetailLiveData= MutableLiveData<MallGoodsModel>()
    /**
     * Holds whatever data the confirm-receipt response carries; it is typed Any? so a null or
     * untyped payload can still be posted.
     */
    var vMallOrderConfirmReceiptLiveData=MutableLiveData<Any?>()

    fun vMallOrderDetail(orderId:Int?){
        request({
            mApi.vMallOrderDetail(
                getJsonRequestBody(
                    mapOf(
                        Pair("v_mall_order_id",orderId)
                    )
                )
            )
        },{
            vMallOrderDetailLiveData.value=it.data
        },{

        })
    }

    fun vMallGoodsDetail(goodsId:Int?){
        request({
            mApi.vMallGoodsDetail(
                getJsonRequestBody(
                    mapOf(
                        Pair("v_mall_goods_id",goodsId)
                    )
                )
            )
        },{
            vMallGoodsDetailLiveData.value=it.data
        },{

        })

    }

    /**
     * Sends the same v_mall_order_id key as vMallOrderDetail.
     */
    fun vMallOrderConfirmReceipt(orderId:Int?){
        request({
            mApi.vMallOrderConfirmReceipt(
                getJsonRequestBody(
                    mapOf(
                        Pair("v_mall_order_id",orderId)
                    )
                )
            )
        },{
            vMallOrderConfirmReceiptLiveData.value=it.data
        },{

        })
    }
}
