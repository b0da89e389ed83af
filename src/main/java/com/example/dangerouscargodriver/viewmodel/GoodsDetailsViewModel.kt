/*
 * Loads, saves and deletes one hazardous-goods record through the API, keeping the fetched record
 * in coGoodsDetailLiveData. delCoGoods takes its goods id from that record, so a detail load must
 * finish first, and a save reloads the detail afterward.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast

class GoodsDetailsViewModel : BaseViewModel() {
    /**
     * The five class ids run from 1 to 5 in list order, so each entry's index plus one equals its
     * id.
     */
    var goodsClassList: ArrayList<SgClass> = arrayListOf(
        SgClass().apply {
            class_id = 1
            class_name = "普货"
        },
        SgClass().apply {
            class_id = 2
            class_name = "危货"
        },
        SgClass().apply {
            class_id = 3
            class_name = "剧毒化学品"
        },
        SgClass().apply {
            class_id = 4
            class_name = "医疗废物"
        },
        SgClass().apply {
            class_id = 5
            class_name = "危险废物"
        }
    )

    var coGoodsDetailLiveData = MutableLiveData<HazardousGoodsModel>()
    fun coGoodsDetail(goods_id: Int?) {
        request({
            mApi.coGoodsDetail(getJsonRequestBody(mapOf("goods_id" to goods_id)))
        }, {
            coGoodsDetailLiveData.value = it.data
        }, { })
    }

    var delCoGoodsLiveData = MutableLiveData<Any>()
    fun delCoGoods() {
        request({
            // If no detail has loaded yet, goods_id is sent as null.
            mApi.delCoGoods(getJsonRequestBody(mapOf("goods_id" to coGoodsDetailLiveData.value?.goods_id)))
        }, {
            toast("删除成功")
            // The posted value carries no data; the update itself signals that the deletion
            // finished.
            delCoGoodsLiveData.value = ""
        }, { })
    }

    fun saveHazardousGoods(mHazardousGoodsModel: HazardousGoodsModel) {
        request({
            mApi.saveHazardousGoods(getJsonRequestBody(mHazardousGoodsModel))
        }, {
            toast("修改成功")
            // The shared event model tells the list screen to refresh, then the detail is fetched
            // again so coGoodsDetailLiveData holds the saved record.
            eventViewModel.refreshData.value = "ListOfGoodsActivity"
            coGoodsDetail(mHazardousGoodsModel.goods_id)
        }, { })
    }

}
