/*
 * Fetches statistics and paginated truck and staff lists, publishing each result through its own
 * MutableLiveData for observers. Each method builds a parameter map, wraps it with
 * getJsonRequestBody, and passes an mApi call to request along with success and failure callbacks.
 * The three statistics calls post the response data on success and do nothing on failure.
 * getTruckList and staffList both read and advance the same page property, so a refresh or
 * load-more on one list moves the paging position of the other.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.StaffListModel
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class DataDetailsViewModel : BaseViewModel() {
    var totalIncomeLiveData = MutableLiveData<BasePagination<DataOverviewModel>>()
    var orderCountLiveData = MutableLiveData<BasePagination<DataOverviewModel>>()

    var approvalPassCountLiveData = MutableLiveData<BasePagination<DataOverviewModel>>()

    /**
     * Sends the range as start_time and end_time. Whatever the response's data field holds is
     * posted, which may be null; orderCount and approvalPassCount follow the same pattern against
     * their own endpoints.
     */
    fun totalIncome(start_time: String,end_time: String,isRefresh: Boolean) {
        val jsonObject=HashMap<String,Any>()
        jsonObject["start_time"]=start_time
        jsonObject["end_time"]=end_time
        request({
            mApi.totalIncome(getJsonRequestBody(jsonObject))
        } , {
            totalIncomeLiveData.value=it.data
        }, {})
    }

    fun orderCount(start_time: String,end_time: String,isRefresh: Boolean) {
        val jsonObject=HashMap<String,Any>()
        jsonObject["start_time"]=start_time
        jsonObject["end_time"]=end_time
        request({
            mApi.orderCount(getJsonRequestBody(jsonObject))
        } , {
            orderCountLiveData.value=it.data
        }, {})
    }

    fun approvalPassCount(start_time: String,end_time: String,isRefresh: Boolean) {
        val jsonObject=HashMap<String,Any>()
        jsonObject["start_time"]=start_time
        jsonObject["end_time"]=end_time
        request({
            mApi.approvalPassCount(getJsonRequestBody(jsonObject))
        } , {
            approvalPassCountLiveData.value=it.data
        }, {})
    }

    var truckListLiveData = MutableLiveData<BaseRefreshData<BasePagination<TruckModelX>?>>()

    /**
     * A refresh resets paging to page 1, while a load-more continues from the current page. Each
     * request asks for 20 items and also sends the truck number filter and select_type.
     */
    fun getTruckList(isRefresh: Boolean,truck_no:String,select_type:Int) {
        if (isRefresh) {
            page = 1
        }
        request({
            mApi.getTruckList(getJsonRequestBody(mapOf("page" to page, "truck_class" to  142, "truck_no" to truck_no,"select_type" to select_type, "limit" to 20)))
        }, {
            // Page 1 always counts as a successful refresh, even with an empty list, and page then
            // moves to 2 so the next call loads more. Example: refresh gives page 2, a load-more
            // with items gives page 3, and an empty load-more leaves it at 3.
            if (page == 1) {
                truckListLiveData.value = BaseRefreshData(data = it.data, loadType = RefreshData.SUCCESS)
                page++
            } else {
                // This is true when data is null, list is null or list is empty. That result is
                // reported as NODATA without advancing page, so a retry asks for the same page
                // again.
                if (it.data?.list?.isEmpty() != false) {
                    truckListLiveData.value =
                        BaseRefreshData(data = it.data, loadType = RefreshData.NODATA)
                } else {
                    truckListLiveData.value =
                        BaseRefreshData(data = it.data, loadType = RefreshData.LOADSUCCESS)
                    page++
                }
            }
        }, {
            // 网络请求失败 异常处理
            if (page == 1) {
                // 刷新失败
                truckListLiveData.value =
                    BaseRefreshData(data = null, loadType = RefreshData.FAIL)

            } else {
                // 加载更多失败
                truckListLiveData.value =
                    BaseRefreshData(data = null, loadType = RefreshData.LOADFAIL)
            }
        })
    }
    /**
     * Holds the response data from getRoleList, which may be null.
     */
    var roleListLiveData = MutableLiveData<RoleListBean?>()


    fun getRoleList() {
        request({
            // withAssistance is always sent as 0.
            mApi.getRoleList(getJsonRequestBody(mapOf( "withAssistance" to 0)))
        }, {
            roleListLiveData.value = it.data
        }, {})
    }
    var id=""
    /**
     * Set by the caller before calling staffList. When non-empty it is sent as role_id to filter
     * the staff list.
     */
    var id_role = ""
    var staffListLiveData = MutableLiveData<BaseRefreshData<StaffListModel?>>()
    /**
     * Follows the same refresh and load-more state machine as getTruckList, but posts to
     * staffListLiveData and always sends list_type 1.
     */
    fun staffList(keyword:String?=null,isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String,Any>()
        map["page"]=page
        map["list_type"]=1
        // The keyword is sent only when dlcIsNotEmpty passes. The !! relies on that check having
        // ruled out null.
        if (keyword.dlcIsNotEmpty()) {
            map["keyword"]=keyword!!
        }
        if (id_role.dlcIsNotEmpty()) {
            map["role_id"]=id_role
        }
        request({
            mApi.getStaffList(getJsonRequestBody(map))
        }, {
            if (page == 1) {
                staffListLiveData.value = BaseRefreshData(data = it.data, loadType = RefreshData.SUCCESS)
                page++
            } else {
                // A null response, a null staff_list or an empty staff_list all count as no more
                // data, and page stays unchanged.
                if (it.data?.staff_list?.isEmpty() != false) {
                    staffListLiveData.value =
                        BaseRefreshData(data = it.data, loadType = RefreshData.NODATA)
                } else {
                    staffListLiveData.value =
                        BaseRefreshData(data = it.data, loadType = RefreshData.LOADSUCCESS)
                    page++
                }
            }
        }, {
            // 网络请求失败 异常处理
            if (page == 1) {
                // 刷新失败
                staffListLiveData.value =
                    BaseRefreshData(data = null, loadType = RefreshData.FAIL)
            } else {
                // 加载更多失败
                staffListLiveData.value =
                    BaseRefreshData(data = null, loadType = RefreshData.LOADFAIL)
            }
        })
    }
}
