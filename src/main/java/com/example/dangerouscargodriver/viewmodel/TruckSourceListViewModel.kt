/*
 * Loads truck sources page by page for a given status and pushes each result, tagged with a
 * refresh or load-more state, into truckSourceList. It also sends operate and delete requests for
 * a single truck source and reports the outcome through operateTruckSourceState. The shared page
 * counter links successive list calls: a refresh resets it, and each non-empty response moves it
 * forward.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.BasePagination

class TruckSourceListViewModel : BaseViewModel() {

    var truckSourceList = MutableLiveData<BaseRefreshData<BasePagination<TruckSourceModel>>>()
    var operateTruckSourceState = MutableLiveData<Boolean>()


    /**
     * 按状态分页加载车源列表，type 作为 status 提交
     */
    fun getTruckSourceList(type:Int,isRefresh:Boolean = false) {
        // A refresh restarts at page 1. Otherwise the call requests the page left by the last
        // non-empty load.
        if (isRefresh) page = 1
        request(
            {
                val map = mapOf(
                    "page" to page,
                    "status" to type
                )
                mApi.getTruckSourceList(getJsonRequestBody(map))
            }, {
                // On page 1 both branches post SUCCESS, but only a non-empty list advances page.
                // For example, page 1 returning 10 items posts SUCCESS and sets page to 2.
                if (page == 1) {
                    //说明当前没有请求数据
                    if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                        truckSourceList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                    } else {
                        truckSourceList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                        ++page
                    }
                } else {
                    //上拉加载更多的情况
                    if (it.data?.list?.isEmpty() != false || it.data?.list!!.size < 0) {
                        //说明没有数据了
                        truckSourceList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    } else {
                        // A non-empty load-more result posts LOADSUCCESS and advances page. An
                        // empty one posts NODATA and keeps page, so a further load-more asks for
                        // the same page again.
                        truckSourceList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        ++page
                    }
                }
            }, {
                // A failure leaves page unchanged, so retrying requests the same page: FAIL on the
                // first page, LOADFAIL after it.
                if (page == 1) {
                    //说明当前没有请求数据
                    truckSourceList.value = BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    truckSourceList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            },false
        )
    }


    /**
     * 车源操作
     */
    fun operateTruckSource(id:Int){
        request({
            val map = mapOf(
               "truck_source_id" to id
            )
            mApi.operateTruckSource(getJsonRequestBody(map))
        },{
            // Operate and delete post to the same LiveData, so an observer cannot tell which call
            // produced the value.
            operateTruckSourceState.value = true
            toast("操作成功")
        },{
            operateTruckSourceState.value = false
        })

    }

    /**
     * 删除车源
     */
    fun delTruckSource(id:Int){
        request({
            val map = mapOf(
                "truck_source_id" to id
            )
            mApi.delTruckSource(getJsonRequestBody(map))
        },{
            operateTruckSourceState.value = true
            toast("删除成功")
        },{
            operateTruckSourceState.value = false
        })

    }
}
