/*
 * Loads approval records page by page, and separately loads per-type approval totals for their own
 * date range, publishing each through its own LiveData. approvalDataList sends the
 * start_date/end_date fields with the inherited page counter. On success it moves page forward
 * only when the list has items, so the next call fetches the following page. approvalTypeTotal
 * sends start_date_pie/end_date_pie, which stay null until a caller sets them.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalDataModel
import com.example.dangerouscargodriver.bean.ApprovalTypeTotalModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ApprovalDataViewModel :BaseViewModel() {

    /**
     * observers get the response data plus a RefreshData status, and failures post null data.
     */
    var approvalDataListLiveData  = MutableLiveData<BaseRefreshData<ApprovalDataModel>>()

    var start_date: String? = "2022-09-10"
    var end_date: String? = "2023-09-10"
    var start_date_pie:String? = null
    var end_date_pie:String? = null
    var approvalTypeTotalLiveData  = MutableLiveData<BasePagination<ApprovalTypeTotalModel>>()

    //查询数据
    fun approvalDataList(keyword: String?,isRefresh: Boolean = false) {
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["start_date"] = start_date
        params["end_date"] = end_date
        params["limit"] = 15
        // a refresh restarts at page 1, so the first-page branches below choose SUCCESS or FAIL.
        if (isRefresh) {
            page = 1
        }

        params["page"] = page
        request(
            { mApi.approvalDataList(params.getJsonRequestBody()) },
            {
                // page still holds the number just requested, e.g. a refresh returning items posts
                // SUCCESS and moves page from 1 to 2.
                when (page) {
                    1 -> {
                        if (it.data?.list.dlcIsNotEmpty()){
                            approvalDataListLiveData.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                            page = page + 1
                        }else{
                            approvalDataListLiveData.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                        }

                    }

                    else -> {
                        if (it.data?.list.dlcIsNotEmpty()){
                            approvalDataListLiveData.value = BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                            page = page + 1
                        }else{
                            // an empty later page posts NODATA and leaves page as is, so calling
                            // again asks for the same page.
                            approvalDataListLiveData.value = BaseRefreshData(it.data,RefreshData.NODATA)
                        }

                    }
                }

            },
            {
                if (page == 1){
                    approvalDataListLiveData.value = BaseRefreshData(null,RefreshData.FAIL)
                }else{
                    approvalDataListLiveData.value = BaseRefreshData(null,RefreshData.LOADFAIL)

                }

            })
    }

    fun approvalTypeTotal() {
        val params = HashMap<String, Any?>()
        params["start_date"] = start_date_pie
        params["end_date"] = end_date_pie
        request({
            mApi.approvalTypeTotal(params.getJsonRequestBody())
        }, { approvalTypeTotalLiveData.value = it.data }, { })
    }
}
