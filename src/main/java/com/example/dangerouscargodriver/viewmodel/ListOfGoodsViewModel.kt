/*
 * Backs a hazardous-goods list screen with three server calls: loading the sg_class attribute
 * options, loading the goods list, and deleting goods. Each call goes through request with three
 * blocks: one that builds a JSON body and calls mApi, a success block that writes the result into
 * LiveData, and an empty failure block. The list query also reads filter fields held on the view
 * model, so set those before calling it.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.livedata.EventLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast

//危货清单
class ListOfGoodsViewModel : BaseViewModel() {

    /**
     * Category filter sent as goods_category_id on every list query.
     */
    var goodsCategoryId = 0

    /**
     * Delete-mode flag; each list load copies it into every model's showClick.
     */
    var deleteModel: EventLiveData<Boolean> = EventLiveData()

    var sgClassList = MutableLiveData<ArrayList<SgClass>?>()

    /**
     * sg_class filter sent as sg_class_id.
     */
    var sgClassId: String = ""

    var hazardousGoodsListLiveData = MutableLiveData<ArrayList<HazardousGoodsModel>>()

    var delCoGoodsLiveData = MutableLiveData<Any?>()

    /**
     * 接口：sg_class属性列表
     */
    fun attrList() {
        request({
            val requestBody = getJsonRequestBody(mapOf("sg_class" to 1))
            mApi.getAttrList(requestBody)
        }, {
            sgClassList.setValue(it.data?.sg_class)
        }, {})
    }

    /**
     * 接口：危货清单列表
     */
    fun hazardousGoodsList(goodsName: String) {
        request({
            val requestBody = getJsonRequestBody(
                mapOf(
                    "goods_name" to goodsName,
                    "goods_category_id" to goodsCategoryId,
                    "sg_class_id" to sgClassId,
                )
            )
            mApi.hazardousGoodsList(requestBody)
        }, {
            // showClick becomes true only when deleteModel holds true, so an unset (null) value
            // counts as false.
            it.data?.list?.forEach { model ->
                model.showClick = deleteModel.getValue() == true
            }
            hazardousGoodsListLiveData.setValue(it.data?.list)
        }, {})
    }

    /**
     * 接口：删除危货
     */
    fun delCoGoods(ids: String) {
        request({
            val requestBody = getJsonRequestBody(mapOf("goods_id" to ids))
            mApi.delCoGoods(requestBody)
        }, {
            "删除成功".toast()
            // The empty string is only a completion signal for observers.
            delCoGoodsLiveData.setValue("")
        }, {})
    }
}
