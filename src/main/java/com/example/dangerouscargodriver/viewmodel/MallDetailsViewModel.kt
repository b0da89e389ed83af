/*
 * Loads one mall goods item by id and then, from that loaded item's id, fetches a web URL for it.
 * Each result is published through its own LiveData for the screen to observe.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.ext.request

class MallDetailsViewModel : BaseViewModel(){

    var  vMallGoodsDetailLiveData= MutableLiveData<MallGoodsModel>()

    var  getAppletWebUrlLiveData= MutableLiveData<BannerModel>()

    fun vMallGoodsDetail(
        goodsId:Int?
    ){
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
     * Takes the goods id from the last value posted by vMallGoodsDetail, so it should run after
     * that load succeeds; before then the id sent is null.
     */
    fun getAppletWebUrl(){
        request({
            mApi.getAppletWebUrl(
                getJsonRequestBody(
                    mapOf(
                        Pair("type",5),
                        Pair("id",vMallGoodsDetailLiveData.value?.v_mall_goods_id)
                    )
                )
            )
        },{
            getAppletWebUrlLiveData.value=it.data
        },{

        })
    }
}
