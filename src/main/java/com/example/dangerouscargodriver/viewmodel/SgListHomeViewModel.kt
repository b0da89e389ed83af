/*
 * Backs the cargo-source and truck-source hall screens. It builds filter maps from optional string
 * arguments and sends them as JSON bodies through the inherited request helper. Paged results go
 * into LiveData wrapped with a refresh state. getSgList and getTruckSourceHall both read and
 * advance the same inherited page counter, so passing isRefresh resets it to 1 and a successful
 * page moves it forward. getAttrList fills the filter option lists that a screen reads after the
 * call returns, and promptPageStatus publishes a single status value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 货源大厅
 */
class SgListHomeViewModel:BaseViewModel() {

    /**
     * Carries the cargo list plus a RefreshData state: SUCCESS or FAIL for the first page, and
     * LOADSUCCESS, NODATA or LOADFAIL for later pages.
     */
    var sgListData = MutableLiveData<BaseRefreshData<BasePagination<SgListBean>>>()

    var truckSourceHall=MutableLiveData<BaseRefreshData<BasePagination<TruckSourceModel>>>()

    /**
     * Null until getAttrList gets a response, and still null if that call fails.
     */
    var sgClassAttrList:ArrayList<SgClass>?=null
    var truckClass:ArrayList<TruckClass>?=null



    /**
     * Empty until getAttrList gets a response, then rebuilt with fixed options: three for time and
     * four for weight.
     */
    var timeArray=ArrayList<SgClass>()
    var heavyArray=ArrayList<SgClass>()
    /**
     * 货源大厅默认数据状态
     */
    var promptPageStatusLiveDate= MutableLiveData<Int>()

    /**
     * 获取货源列表
     */

    fun getSgList(
        fromId:String?=null,
        toId:String?=null,
        load_start_time:String?=null,
        sg_class_id:String?=null,
        truck_class_id:String?=null,
        weight:String?=null,
        payment_form:String?=null,
        isRefresh:Boolean=false
    ){
        val map = HashMap<String, Any>()
        // Resetting here makes the request below ask for page 1 and routes the reply to the
        // first-page branch.
        if (isRefresh) page = 1
        map["page"] = page
        // Filters that fail the non-empty check are left out of the body rather than sent blank.
        if (DlcTextUtils().isNotEmpty(fromId)) map["from_id"] = fromId!!
        if (DlcTextUtils().isNotEmpty(toId)) map["to_id"] = toId!!
        if (load_start_time.dlcIsNotEmpty()) map["load_start_time"] = load_start_time!!
        if (sg_class_id.dlcIsNotEmpty()) map["sg_class_id"] = sg_class_id!!
        if (truck_class_id.dlcIsNotEmpty()) map["truck_class_id"] = truck_class_id!!
        if (DlcTextUtils().isNotEmpty(weight)) map["weight"] = weight!!
        if (DlcTextUtils().isNotEmpty(payment_form)) map["payment_form"] = payment_form!!
        map["show_ad"]=1
        map["merge_similar"]=1
        request(
            { mApi.getSgList(map.getJsonRequestBody()) },
            {
                // Example: a refresh sends page 1, posts SUCCESS even if the list is empty, and
                // moves page to 2, so the next call without refresh sends page 2.
                if (page == 1) {
                    sgListData.value =
                        BaseRefreshData(it.data, RefreshData.SUCCESS)
                    page++
                } else {
                    // A later page that fails the non-empty check posts NODATA and keeps page
                    // where it is, so the next load-more asks for the same page again.
                    if (it.data?.list.dlcIsNotEmpty()) {
                        sgListData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    } else {
                        sgListData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }
                }
            },
            {
                // On failure page is not advanced, so a retry requests the same page; whether page
                // is 1 decides between a refresh failure and a load-more failure.
                if (page == 1) {
                    sgListData.value =
                        BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    sgListData.value =
                        BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            },
            false
        )
    }

    /**
     * 获取车源列表
     */
    fun getTruckSourceHall(
        tshFromCity:String?=null,
        tshToCity:String?=null,
        tshStartDay:String?=null,
        tshSgClass:String?=null,
        truck_class_id:String?=null,
        isRefresh: Boolean=false
    ){
        val map = HashMap<String, Any>()
        if (isRefresh) page = 1
        map["page"] = page
        if (DlcTextUtils().isNotEmpty(tshFromCity)) map["tsh_from_city"] = tshFromCity!!
        if (DlcTextUtils().isNotEmpty(tshToCity)) map["tsh_to_city"] = tshToCity!!
        if (DlcTextUtils().isNotEmpty(tshStartDay)) map["tsh_start_day"] = tshStartDay!!
        if (DlcTextUtils().isNotEmpty(tshSgClass)) map["tsh_sg_class"] = tshSgClass!!
        if (DlcTextUtils().isNotEmpty(truck_class_id)) map["truck_class_id"] = truck_class_id!!
        map["show_ad"]=1

        request(
            { mApi.getTruckSourceHall(map.getJsonRequestBody()) },
            {
                // Unlike getSgList, the first page advances page only when its list is non-empty;
                // a null or empty list still posts SUCCESS but leaves page at 1.
                if (page == 1) {
                    truckSourceHall.value =
                        BaseRefreshData(it.data, RefreshData.SUCCESS)
                    if (it.data?.list?.isEmpty() != false){

                    }else if (it.data?.list!!.size>=0){
                        page ++
                    }

                } else {
                    // A null list and an empty list both post NODATA here without advancing page.
                    if (it.data?.list?.isEmpty() != false){
                        truckSourceHall.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }else if (it.data?.list!!.size>=0){
                        truckSourceHall.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    }
                }
            },
            {
                // Failure handling matches getSgList: page stays put, and its value picks FAIL or
                // LOADFAIL.
                if (page == 1) {
                    truckSourceHall.value =
                        BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    truckSourceHall.value =
                        BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            },
            false
        )
    }

    /**
     * 拉取货物属性列表
     */
    fun getAttrList() {
        // The option lists are rebuilt only when a response arrives; the empty failure lambda
        // leaves whatever they held before.
        request(
            { mApi.getAttrList(mapOf("truck_class" to 1, "sg_class" to 1).getJsonRequestBody()) },
            {

                // Clearing first keeps repeated calls from appending duplicate options; the ids
                // count up from 1 in display order.
                timeArray.clear()
                timeArray.add(SgClass().apply {
                    class_name = "今天"
                    class_id =1
                })
                timeArray.add(SgClass().apply {
                    class_name = "明天"
                    class_id =2
                })
                timeArray.add(SgClass().apply {
                    class_name = "三天内"
                    class_id = 3
                })

                heavyArray.clear()
                heavyArray.add(SgClass().apply {
                    class_name = "0-10吨"
                    class_id = 1
                })
                heavyArray.add(SgClass().apply {
                    class_name = "10-20吨"
                    class_id = 2
                })
                heavyArray.add(SgClass().apply {
                    class_name = "20-32吨"
                    class_id = 3
                })
                heavyArray.add(SgClass().apply {
                    class_name = "32吨以上"
                    class_id = 4
                })
                // Either field ends up null if the response carries no data.
                truckClass=it.data?.truck_class
                sgClassAttrList=it.data?.sg_class
            },
            { }
        )
    }

    /**
     * 货源大厅默认数据状态
     */
    fun promptPageStatus() {
        request(
            { mApi.promptPageStatus(mapOf("prompt_type" to 1).getJsonRequestBody()) },
            {
                // A missing data object posts null rather than skipping the update.
                promptPageStatusLiveDate.value=it.data?.status
            },
            { }
        )
    }
}
