/*
 * Fetches one goods item's details by id and publishes the response data to
 * portalGoodsDetailLiveData for observers.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.example.dangerouscargodriver.ext.request

class ProductDetailsViewModel : BaseViewModel() {
    var portalGoodsDetailLiveData = MutableLiveData<PortalGoodsModel>()

    //获取商品详情
    fun portalGoodsDetail(goodsId: Int?) {
        // Only a successful response updates the LiveData, and nothing is posted on failure, so
        // observers keep the previous value.
        request({
            mApi.portalGoodsDetail(getJsonRequestBody(mapOf(Pair("goods_id",goodsId))))
        }, {
            portalGoodsDetailLiveData.value = it.data
        }, {
        })

    }


}
