/*
 * Provides the safety inspection screen's data: today's inspection count and a paged driving check
 * log. The log uses the inherited page counter, which each successful load advances. Every result
 * is wrapped in BaseRefreshData with a RefreshData state, so the view can tell a refresh from a
 * load-more and a success from an empty page or a failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CheckDrivingLogModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TodayCheckDrivingCountModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.DlcTextUtils

class SafetyInspectionViewModel : BaseViewModel() {
    var mTodayCheckDrivingCountModelLiveData: MutableLiveData<TodayCheckDrivingCountModel?> =
        MutableLiveData()
    fun todayCheckDrivingCount() {
        // The request sends an empty JSON body, and a failure leaves the count unchanged.
        request({ mApi.todayCheckDrivingCount(getJsonRequestBody(emptyMap<String, Any>())) }, {
            mTodayCheckDrivingCountModelLiveData.value = it.data
        }, {})
    }
     var mCheckDrivingLogListLiveData:MutableLiveData<BaseRefreshData<BasePagination<CheckDrivingLogModel>?>> = MutableLiveData();
    fun getCheckDrivingLogList(
        staff_id: Any?,
        submit_start_date: String,
        submit_end_date: String,
        isRefresh: Boolean = false
    ){
        // Without isRefresh the request continues from the current page, which makes it a
        // load-more.
        if (isRefresh){
            page=1
        }
        val map=HashMap<String,Any?>()
        map["staff_id"]=staff_id
        map["page"]=page
        // Both dates are converted from dotted yyyy.MM.dd input to the dashed yyyy-MM-dd format
        // used in the body.
        map["submit_start_date"]=  DlcTextUtils().timeToString(submit_start_date,"yyyy.MM.dd","yyyy-MM-dd")
        map["submit_end_date"]=DlcTextUtils().timeToString(submit_end_date,"yyyy.MM.dd","yyyy-MM-dd")
        request({ mApi.getCheckDrivingLogList(getJsonRequestBody(map)) }, { it ->
            if (page==1){
                mCheckDrivingLogListLiveData.value=BaseRefreshData(it.data,RefreshData.SUCCESS)
                page++
            }else{
                // A null data, a null list and an empty list all count as no data. The page is not
                // advanced, so with page at 3 an empty result keeps page 3 for the next request.
                if (it.data?.list?.isEmpty() != false){
                    mCheckDrivingLogListLiveData.value=BaseRefreshData(it.data,RefreshData.NODATA)
                }else{
                    mCheckDrivingLogListLiveData.value=BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                    page++
                }
            }
        },  {
            // The page is unchanged on failure, so a retry asks for the same page. It reports FAIL
            // on page 1 and LOADFAIL otherwise.
            if (page==1){
                mCheckDrivingLogListLiveData.value=BaseRefreshData(null,RefreshData.FAIL)
            }else{
                mCheckDrivingLogListLiveData.value=BaseRefreshData(null,RefreshData.LOADFAIL)
            }
        })
    }
}
