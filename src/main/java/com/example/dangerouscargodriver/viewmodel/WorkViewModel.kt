/*
 * Backs the driver's work screen. Each public method sends one backend call through mApi, wrapped
 * by the request helper, and publishes the result, or null on some failures, to a MutableLiveData
 * field that the screen observes. getSgList is the exception: it runs nearby-goods, nearby-truck
 * and order queries in a single coroutine and posts them together as one WorkSgListModel.
 * getSgDataList and getMatchingTruckSource read and advance the same inherited page counter.
 * getUserInTransitOrder can go on to call updateOrderStatus, which depends on what the server
 * reports.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.angcyo.dsladapter.isListEmpty
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.FindUserNoAuditSgBean
import com.example.dangerouscargodriver.bean.ManageToolModel
import com.example.dangerouscargodriver.bean.MatchingTruckSourceModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.bean.ToSubmitInfo
import com.example.dangerouscargodriver.bean.UserInTransitOrderModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WorkViewModel : BaseViewModel() {

    /**
     * Filled by getOrder and reset to null when that request fails.
     */
    var orderList = MutableLiveData<BasePagination<OrderListBean>>()

    // 与 getManageTool() 的 JVM 签名冲突，getter 需另行命名
    @get:JvmName("getManageTool_2")
    var manageTool = MutableLiveData<ArrayList<BasePagination<ManageToolModel>>>()

    /**
     * Holds only the list inside the banner page, so it is null when the response has no data.
     */
    var bannerList = MutableLiveData<ArrayList<BannerModel>>()

    /**
     * Pairs each page with a RefreshData state, so the observer can tell a first load from a
     * load-more, and an empty page from a failure.
     */
    var sgList = MutableLiveData<BaseRefreshData<BasePagination<SgListBean>>>()

    /**
     * Holds the type code of the last successful status change, not the server's response.
     */
    var updateOrderStatus = MutableLiveData<Int>()

    var mFindUserNoAuditSgBean = MutableLiveData<FindUserNoAuditSgBean>()

    var mBankAccountModel = MutableLiveData<BasePagination<AcctListModel>>()

    var mBankAccountContractModel = MutableLiveData<BasePagination<AcctListModel>>()

    var mUnReadCount = MutableLiveData<String>()

    var mToSubmitInfo = MutableLiveData<ToSubmitInfo>()

    var mStaffDetailBean = MutableLiveData<StaffDetailBean>()

    var pageMatchingTruckSourceModel =
        MutableLiveData<BaseRefreshData<BasePagination<MatchingTruckSourceModel>>>()

    /**
     * Combined result of getSgList: the nearby recommend lines plus the latest order page.
     */
    var recommendList = MutableLiveData<WorkSgListModel>()

    var userInTransitOrderLiveDate = MutableLiveData<UserInTransitOrderModel>()

    //优惠券验证
    var verifyFreeLiveData = MutableLiveData<ResultResponse<Any>>()

    var promptPageStatusLiveDate = MutableLiveData<Int>()

    /**
     * Keyed by prompt_type. getPromptPageStatus fills it only when the server status is 0.
     */
    var promptPageStatusMapLiveDate = MutableLiveData<HashMap<Int, Int>>()
    /**
     * Keyed by prompt_type and holding the order passed in. getPromptPageStatus fills it for any
     * status other than 0.
     */
    var promptPageMapLiveDate = MutableLiveData<HashMap<Int, OrderListBean>>()


    /**
     * 获取智能派单订单列表
     */
    fun getOrder() {
        request({
            // Same body as the private orderList(), so both paths ask for the same position.
            mApi.getOrderList(getJsonRequestBody(mapOf("position" to 1)))
        }, {
            orderList.value = it.data
        }, {
            orderList.value = null
        })
    }

    /**
     * 获取管理小工具
     */
    fun getManageTool() {
        // The failure branch is empty, so manageTool keeps whatever value it had before.
        request({
            mApi.getManageTool()
        }, {
            manageTool.value = it.data
        }, {
        })
    }

    /**
     * 获取首页banner列表
     */
    fun getBanner() {
        request({
            mApi.getBanner(getJsonRequestBody(mapOf("show_region_id" to 2)))
        }, {
            bannerList.value = it.data?.list
        }, {
        })
    }

    /**
     * 获取发现列表 --- > 服务卡片
     * @param cityCode 城市code
     */

    fun getSgList(cityCode: String?) {
        val sgListRequestParams = hashMapOf<String, Any?>()
        // from_id carries the city code as given, including null.
        sgListRequestParams["from_id"] = cityCode

        val neerSgDataList = arrayListOf<String>()
        var orderListData: BasePagination<OrderListBean>? = null
        var workSgListModel = WorkSgListModel()
        // The loading text is set before the coroutine starts, so it appears while all three
        // queries run.
        this@WorkViewModel.loadingChange.showDialog.value = "加载中..."

        viewModelScope.launch {
            //货源和车源并发请求
            if (!cityCode.dlcIsNotEmpty()) {

            } else {
                // Both deferreds are started before either is awaited, so the goods and truck
                // queries run concurrently. runCatching turns a failed call into a failed Result,
                // so await returns instead of throwing.
                var nearBySgList = async {
                    sgList(sgListRequestParams)
                }
                var truckSourceList = async {
                    truckSource(cityCode)
                }

                // Goods are awaited before trucks, so when both have data the goods line always
                // comes first in the list.
                val result = nearBySgList.await()
                result.onSuccess { response ->
                    if (!response.data?.list.isListEmpty()) {
                        // A line is added only when the returned list is non-empty. The count
                        // value is inserted into the HTML text.
                        neerSgDataList.add("您附近有<b><tt><font size='18'>" + "\t" + (response.data?.count).toString() + "\t" + "</font></b></tt>条新的货源 <font color='#0060FB' size='16'>立即查看>></font>")
                    }
                }.onFailure {
                }

                logd("货源返回时间  " + System.currentTimeMillis() + "+++++++++++")

                val truckSource = truckSourceList.await()
                truckSource.onSuccess { response ->
                    if (!response.data?.list.isListEmpty()) {
                        neerSgDataList.add("您附近有<b><tt><font size='18'>" + "\t" + (response.data?.count).toString() + "\t" + "</font></b></tt>条新的车源 <font color='#0060FB' size='16'>立即查看>></font>")
                    }
                }.onFailure {
                }
                logd("车源返回时间  " + System.currentTimeMillis() + "+++++++++++")

            }

            //请求订单最新数据
            val deferredOrderList = async {
                // The order query starts only after both nearby results are in, and it is awaited
                // at once, so it runs after them.
                orderList()
            }
            val orderData = deferredOrderList.await()
            orderData.onSuccess {
                orderListData = it.data
            }.onFailure {
                // A failed order query leaves orderList null in the posted model instead of
                // cancelling the whole post.
                orderListData = null
            }

            logd("订单返回时间  " + System.currentTimeMillis() + "+++++++++++")

            //整合数据
            workSgListModel.recommendList = neerSgDataList
            workSgListModel.orderList = orderListData
            // postValue hands the update to the main thread, so the combined model is delivered in
            // one step.
            recommendList.postValue(workSgListModel)
        }

    }


    /** 附近的货源 (the first page), for the recommend line. */
    private suspend fun sgList(params: Map<String, Any?>) =
        runCatching { mApi.getSgList(getJsonRequestBody(params)) }

    /** 附近的车源 (the first page), for the recommend line, asked as 我的附近's 附近车源 asks (town_id). */
    private suspend fun truckSource(cityCode: String?) =
        runCatching { mApi.getMatchingTruckSource(getJsonRequestBody(mapOf("town_id" to cityCode?.toIntOrNull(), "page" to 1))) }

    /** 智能派单订单, as getOrder asks for them. */
    private suspend fun orderList() =
        runCatching { mApi.getOrderList(getJsonRequestBody(mapOf("position" to 1))) }

    /**
     * 分页获取发现列表 --- > 服务卡片
     * @param cityCode 城市code
     */

    fun getSgDataList(cityCode: String?, isRefresh: Boolean = false) {
        // Without a refresh the request continues from the stored page. getMatchingTruckSource
        // moves the same counter, so calls to the two interleave on it.
        if (isRefresh) {
            page = 1
        }

        val sgDataRequestParams = hashMapOf<String, Any?>()
        sgDataRequestParams["from_id"] = cityCode
        sgDataRequestParams["page"] = page
        // Unlike getSgList, this request pages and asks for merge_similar.
        sgDataRequestParams["merge_similar"] = 1
        request({
            mApi.getSgList(getJsonRequestBody(sgDataRequestParams))
        }, {

            // Example: a refresh sets page to 1, the response gives SUCCESS even when it is empty,
            // and page becomes 2. A later empty page 2 gives NODATA and leaves page at 2, so the
            // next call asks for page 2 again.
            if (page == 1) {
                sgList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                sgList.value = BaseRefreshData(
                    it.data, if (it.data?.list.dlcIsNotEmpty()) {
                        RefreshData.LOADSUCCESS
                    } else {
                        RefreshData.NODATA
                    }
                )

                if (it.data?.list.dlcIsNotEmpty()) {
                    page++
                }
            }
        }, {
            // Failure never moves page, so a retry repeats the same page and reports FAIL or
            // LOADFAIL depending on whether it was the first page.
            if (page == 1) {
                sgList.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                sgList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }


    /**
     * 获取匹配的货源列表
     */

    fun getMatchingTruckSource(townId: Int?, isRefresh: Boolean = false) {

        if (isRefresh) {
            page = 1
        }
        val matchingTruckSourceRequestParams = hashMapOf<String, Any?>()
        // town_id is left out entirely when townId fails dlcIsNotEmpty, rather than being sent as
        // null.
        if (townId.dlcIsNotEmpty()) {
            matchingTruckSourceRequestParams["town_id"] = townId
        }
        matchingTruckSourceRequestParams["page"] = page

        request({
            mApi.getMatchingTruckSource(getJsonRequestBody(matchingTruckSourceRequestParams))
        }, {
            // The first page always reports SUCCESS, but page advances only when the list is
            // non-null and non-empty. Example: an empty first page keeps page at 1.
            if (page == 1) {
                pageMatchingTruckSourceModel.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                if (it.data?.list != null && it.data?.list?.isEmpty() == true) {

                } else {
                    if (it.data?.list != null) {
                        page++
                    }
                }
            } else {
                // Later pages report LOADSUCCESS and advance page when the list has items. A null
                // or empty list reports NODATA and leaves page unchanged.
                if (it.data?.list?.isEmpty() == false) {
                    if (it.data?.list!!.size >= 0) {
                        pageMatchingTruckSourceModel.value =
                            BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    } else {
                        pageMatchingTruckSourceModel.value =
                            BaseRefreshData(it.data, RefreshData.NODATA)
                    }

                } else {
                    pageMatchingTruckSourceModel.value =
                        BaseRefreshData(it.data, RefreshData.NODATA)
                }

            }
        }, {
            if (page == 1) {
                pageMatchingTruckSourceModel.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                pageMatchingTruckSourceModel.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        }, false)
    }


    /**
     * 改变订单状态
     */
    fun updateOrderStatus(
        orderId: Int,
        currentUserType: Int,
        type: Int,
        compensation: String? = null,
        cancelReason: String? = null
    ) {
        request({
            // The parameters are built inside the request block, so they are assembled when that
            // block runs.
            val updateOrderStatusRequestParam = hashMapOf<String, Any>()
            updateOrderStatusRequestParam["order_id"] = orderId
            updateOrderStatusRequestParam["current_user_type"] = currentUserType
            updateOrderStatusRequestParam["type"] = type
            compensation?.run {
                // compensation is sent only when it is non-empty and not the literal text "null".
                if (!isEmpty() && this != "null") {
                    updateOrderStatusRequestParam["compensation"] = compensation
                }
            }

            cancelReason?.run {
                // cancel_reason is added only when it is non-empty. Otherwise the key is absent
                // from the body.
                if (cancelReason != null && !cancelReason.isEmpty()) {
                    updateOrderStatusRequestParam["cancel_reason"] = cancelReason
                }
            }
            mApi.updateOrderStatus(getJsonRequestBody(updateOrderStatusRequestParam))
        }, {
            // Observers get back the type they asked for, and only on success.
            updateOrderStatus.value = type
        }, {
        })
    }

    /**
     *  获取用户未审核的的SG
     */
    fun findUserNoAuditSg() {
        request({
            mApi.findUserNoAuditSg()
        }, {
            mFindUserNoAuditSgBean.value = it.data
        }, {
            mFindUserNoAuditSgBean.value = null
        })
    }

    /**
     * 获取司机的委托付款方
     */
    fun getBankAccount() {
        request({
            // getBankAccount and getBankAccountContract send the same empty body and differ only
            // in which LiveData they fill.
            mApi.acctList(getJsonRequestBody(emptyMap()))
        }, {
            mBankAccountModel.value = it.data
        }, {
            mBankAccountModel.value = null
        })
    }

    /**
     * 获取司机的委托收款方
     */
    fun getBankAccountContract() {
        request({
            mApi.acctList(getJsonRequestBody(emptyMap()))
        }, {
            mBankAccountContractModel.value = it.data
        }, {
            mBankAccountContractModel.value = null
        })
    }

    /**
     * 获取首页底部消息未读数
     */
    fun getUnReadCount() {
        request({
            mApi.getUnReadCount()
        }, {
            // A count of 0 becomes "0". Any other value goes through toString, so a missing data
            // map or key gives the text "null".
            if (it.data?.get("count") == 0) {
                mUnReadCount.value = "0"
            } else {
                mUnReadCount.value = it.data?.get("count").toString()
            }

        }, {
        }, false)
    }

    /**
     * 获取待提交信息
     */
    fun getToSubmitInfo() {
        request({
            mApi.getToSubmitInfo()
        }, {
            mToSubmitInfo.value = it.data
        }, {
        })
    }

    /***
     * 获取员工信息
     */
    fun getStaffDetail(staffId: Int) {
        request({
            mApi.getStaffDetail(getJsonRequestBody(mapOf("staff_id" to staffId)))
        }, {
            mStaffDetailBean.value = it.data
        }, {
        })
    }




    /**
     *
     * 获取司机是否有进行中的订单
     */
    fun getUserInTransitOrder(mOrderListBean: OrderListBean) {
        request({
            mApi.getUserInTransitOrder(getJsonRequestBody(emptyMap()))
        }, {
            // A warning is published only when the server reports an order in transit that is
            // different from this one. Otherwise, including when the in-transit order is this same
            // order, updateOrderStatus is called with type 2010. That call needs base_info,
            // order_id and current_user_type to be non-null, or the !! throws.
            if (it.data?.have_in_transit_order == 1 && it.data?.in_transit_order_id != mOrderListBean.base_info?.order_id) {
                userInTransitOrderLiveDate.value = it.data
            } else {
                //开始跑货
                updateOrderStatus(
                    mOrderListBean.base_info?.order_id!!,
                    mOrderListBean.base_info?.current_user_type!!,
                    2010,
                )
            }
        }, {
        })
    }

    /**
     * 验证优惠券
     */
    fun verifyFree(id: Int, code: String?) {
        request({
            mApi.verifyFree(
                getJsonRequestBody(
                    mapOf(
                        "id" to id, "code" to code
                    )
                )

            )
        }, {
            // The whole response is stored rather than only its data.
            verifyFreeLiveData.value = it
        }, {
        })
    }

    /***
     * 上线弹框状态
     */
    fun promptPageStatus() {
        request({
            // Unlike getPromptPageStatus, prompt_type is fixed at 1 here and only the status is
            // published.
            mApi.promptPageStatus(getJsonRequestBody(mapOf("prompt_type" to 1)))
        }, {
            promptPageStatusLiveDate.value = it.data?.status
        }, {
        })
    }

    /***
     * 弹框状态
     */
    fun getPromptPageStatus(prompt_type: Int?, data: OrderListBean) {
        request({
            mApi.promptPageStatus(getJsonRequestBody(mapOf("prompt_type" to prompt_type)))
        }, {
            // Example: prompt_type 3 with status 0 posts {3: 0} to the status map. Any other
            // status posts {3: data} to the order map. A null prompt_type makes the !! throw.
            if (it.data?.status == 0) {
                promptPageStatusMapLiveDate.value = hashMapOf(prompt_type!! to (it.data?.status ?: 0))
            } else {
                promptPageMapLiveDate.value = hashMapOf(prompt_type!! to data)
            }
        }, {
        })
    }

}
