/*
 * Sends a portal goods order as a JSON body through mApi and exposes the response data in
 * orderPortalGoodsLiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.ext.request

import okhttp3.RequestBody

class ProductPurchasingViewModel : BaseViewModel() {
    var orderPortalGoodsLiveData = MutableLiveData<Any?>()
    fun orderPortalGoods(
        goodsId: Int?,
        goodsName: String?,
        phone: String?,
        remark: String?
    ) {
        request(
            {
                val jsonRequestBody: RequestBody = getJsonRequestBody(
                    mapOf(
                        "goods_id" to goodsId,
                        "goods_name" to goodsName,
                        "phone" to phone,
                        "remark" to remark
                    ))
                mApi.orderPortalGoods(jsonRequestBody)
            },
            {
                // Only the success callback writes the LiveData; the failure callback is empty, so
                // observers get no new value when the order fails.
                orderPortalGoodsLiveData.value = it.data
            },
            {}
        )
    }
}
