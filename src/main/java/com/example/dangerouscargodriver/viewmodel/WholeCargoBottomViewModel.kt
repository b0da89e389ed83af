/*
 * Loads the list of hazardous goods and deletes single entries, publishing results through
 * LiveData that a screen observes. After a successful deletion it shows a toast and calls
 * coAllGoodsList again. Observers of coAllGoodsListLiveData therefore receive the refreshed list
 * as the outcome of a delete.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse

class WholeCargoBottomViewModel:BaseViewModel() {
    /**
     * Set to the list inside the paginated response; it receives null when the response carries no
     * data, and paging details are dropped.
     */
    var coAllGoodsListLiveData = MutableLiveData<ArrayList<HazardousGoodsModel>>()

    fun coAllGoodsList(){
        request(
            block = {
                val requestMap = mapOf<String, Any?>()
                mApi.hazardousGoodsList(requestMap.getJsonRequestBody())
            },
            success = { response: ResultResponse<BasePagination<HazardousGoodsModel>> ->
                coAllGoodsListLiveData.value = response.data?.list

            },
            error = { },
        )
    }

    var delCoGoodsLiveData = MutableLiveData<Boolean>()

    fun delCoGoods(goods_id:Int?){
        request(
            block = {
                val requestMap = mapOf("goods_id" to goods_id)
                mApi.delCoGoods(requestMap.getJsonRequestBody())
            },
            success = { response: ResultResponse<Any> ->
                toast("删除成功")
                coAllGoodsList()

            },
            error = { },
        )
    }
}
