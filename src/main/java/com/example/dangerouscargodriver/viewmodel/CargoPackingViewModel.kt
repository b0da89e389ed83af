/*
 * Loads hazardous-goods names, packing specifications, hazard classes and announcement goods from
 * the API through request and publishes each result into a LiveData field for observers. The two
 * keyword searches record their keyword in hitKeyword before sending, and their success callbacks
 * drop any response whose keyword no longer matches. The select flag picks the dialog field or the
 * main list field. Both save methods publish their new id into saveHazardousGoods. mSgClass and
 * callBackCoGoodsListLiveData each have two writers, so observers see whichever wrote last.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.PackingListModel
import com.example.dangerouscargodriver.bean.PlatformHazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CargoPackingViewModel : BaseViewModel() {

    // 选择或搜索点击的关健字
    var hitKeyword: String? = null

    //危险品名称 选择对话框
    var mHazardousGoodsModelLiveData: MutableLiveData<ArrayList<HazardousGoodsModel>> =
        MutableLiveData()
    /**
     * Filled when a search runs with select true. Either search's third callback also sets it to
     * an empty list, whatever select was.
     */
    var mHazardousGoodsModelDialogLiveData: MutableLiveData<ArrayList<HazardousGoodsModel>> =
        MutableLiveData()

    //危险等级
    var mSgClass: MutableLiveData<ArrayList<SgClass>> = MutableLiveData()

    //保存自定义危险品
    var saveHazardousGoods: MutableLiveData<String> = MutableLiveData()

    //包装规格 选择对话框
    var mPackingListLiveData: MutableLiveData<ArrayList<PackingListModel>> = MutableLiveData()
    var mPackingListDialogLiveData: MutableLiveData<ArrayList<PackingListModel>> = MutableLiveData()

    //平台危险品
    var platformHazardousGoodsListLiveData: MutableLiveData<ArrayList<PlatformHazardousGoodsModel>> =
        MutableLiveData()

    //平台包装规格
    var platformPackingList: MutableLiveData<ArrayList<PackingListModel>> = MutableLiveData()

    //公告危险品
    var coGoodsListLiveData: MutableLiveData<ArrayList<HazardousGoodsModel>> = MutableLiveData()

    //值返回危险品
    var callBackCoGoodsListLiveData: MutableLiveData<HazardousGoodsModel> = MutableLiveData()

    /**
     * 危险品名称列表
     */

    fun hazardousGoodsList(keyword: String? = null, select: Boolean = false) {
        // Set before the request so that a slower earlier response fails the keyword check.
        // Example: searching "a" and then "ab" leaves hitKeyword as "ab", so the reply for "a" is
        // discarded.
        hitKeyword = keyword
        val map: HashMap<String, Any?> = HashMap()
        // The keyword entry is added only when dlcIsNotEmpty holds. Otherwise the body is an empty
        // map.
        if (keyword.dlcIsNotEmpty()) {
            map["keyword"] = keyword
        }
        // The third lambda clears the dialog list rather than the main list, even for a search
        // with select false.
        request(
            { mApi.hazardousGoodsList(getJsonRequestBody(map)) },
            {
                // 只处理最近一次搜索的结果
                if (keyword == hitKeyword) {
                    if (select) {
                        mHazardousGoodsModelDialogLiveData.value = it.data?.list
                    } else {
                        mHazardousGoodsModelLiveData.value = it.data?.list
                    }
                }
            },
            { mHazardousGoodsModelDialogLiveData.value = arrayListOf() },
            false)
    }

    /**
     * 危险等级
     */
    fun attrList() {
        request(
            { mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to 1))) },
            { mSgClass.value = it.data?.sg_class },
            { }
        )
    }


    /**
     * 保存自定义危险品
     */
    fun saveHazardousGoods(name: String?, goodsCategoryId: Int = 1, goodsId: Int? = null) {
        val map: HashMap<String, Any?> = HashMap()
        // goods_id is sent only when dlcIsNotEmpty holds for it. Otherwise the body carries just
        // the name and category.
        if (goodsId.dlcIsNotEmpty()) {
            map["goods_id"] = goodsId
        }
        map["goods_name"] = name
        map["goods_category_id"] = goodsCategoryId
        // The success callback converts goods_id with toString, so a null goods_id is published as
        // the text "null".
        request(
            { mApi.saveHazardousGoods(getJsonRequestBody(map)) },
            { saveHazardousGoods.value = it.data?.goods_id.toString() },
            { }
        )
    }

    /**
     * 包装规格列表
     */
    fun packingList(keyword: String? = null, select: Boolean = false) {
        // This shares hitKeyword with hazardousGoodsList. A packing search with keyword "b"
        // started after a goods search with "a" makes the pending goods reply fail its check. With
        // equal keywords, both replies pass.
        hitKeyword = keyword
        val map: HashMap<String, Any?> = HashMap()
        if (keyword.dlcIsNotEmpty()) {
            map["keyword"] = keyword
        } else {
            // Without a keyword, only the first page of six items is requested. With a keyword, no
            // paging fields are sent.
            map["page"] = 1
            map["limit"] = 6
        }
        request(
            { mApi.packingList(getJsonRequestBody(map)) },
            {
                // 只处理最近一次搜索的结果
                if (keyword == hitKeyword) {
                    if (select) {
                        mPackingListDialogLiveData.value = it.data?.list
                    } else {
                        mPackingListLiveData.value = it.data?.list
                    }
                }
            },
            { mPackingListDialogLiveData.value = arrayListOf() },
            false)
    }

    //包装等级，本地生成
    fun getPackingSpecifications() {
        // Writes the same mSgClass that attrList fills from the server, so whichever call finishes
        // last decides what observers get.
        mSgClass.value = arrayListOf(SgClass().apply {
            class_id = 1
            class_name = "I 级"
        }, SgClass().apply {
            class_id = 2
            class_name = "II 级"
        }, SgClass().apply {
            class_id = 3
            class_name = "III 级"
        })
    }

    /**
     * 保存自定义包装规格
     */
    fun savePacking(name: String?) {
        // The new packing_id goes into saveHazardousGoods, the same field the goods save uses.
        request(
            { mApi.savePacking(getJsonRequestBody(mapOf("packing_name" to name))) },
            { saveHazardousGoods.value = it.data?.packing_id.toString() },
            { }
        )
    }

    /**
     * 平台危险品列表
     */
    fun platformHazardousGoodsList(keyword: String?) {
        request(
            { mApi.platformHazardousGoodsList(getJsonRequestBody(mapOf("hazardous_goods_cn_name" to keyword))) },
            { platformHazardousGoodsListLiveData.value = it.data?.list },
            { })
    }

    /**
     * 平台包装规格列表
     */
    fun platformPackingList(keyword: String?) {
        request(
            { mApi.platformPackingList(getJsonRequestBody(mapOf("packing_cn_name" to keyword))) },
            { platformPackingList.value = it.data?.list },
            { })
    }

    /**
     * 公告 危险品列表
     */
    fun coGoodsList() {
        // This uses the same endpoint as hazardousGoodsList but sends no keyword. It ignores
        // hitKeyword and writes to its own field.
        request(
            { mApi.hazardousGoodsList(getJsonRequestBody(emptyMap())) },
            { coGoodsListLiveData.value = it.data?.list },
            { })
    }

    /**
     * 公告 回调详情数据
     */
    fun callBackCoGoodsList() {
        // Only the first list entry is published. An empty or null list publishes null.
        request(
            { mApi.hazardousGoodsList(getJsonRequestBody(emptyMap())) },
            { callBackCoGoodsListLiveData.value = it.data?.list?.firstOrNull() },
            { })
    }

    /**
     * 公告 危险品详情
     */
    fun coGoodsDetail(goodsId: String?) {
        // Writes the same field as callBackCoGoodsList, so the later reply of the two wins.
        request(
            { mApi.coGoodsDetail(getJsonRequestBody(mapOf("goods_id" to goodsId))) },
            { callBackCoGoodsListLiveData.value = it.data },
            { })
    }
}
