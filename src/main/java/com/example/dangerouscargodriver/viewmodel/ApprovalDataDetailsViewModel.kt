/*
 * Holds the filter state for staff approval screens and loads cost types, one staff member's
 * approval list and that member's approval totals through request, publishing each result to its
 * own LiveData. The list call reads start_date, end_date and cost_type_id, while the totals call
 * reads the separate start_date_pie and end_date_pie, so callers set the matching fields before
 * calling either method.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ApprovalTypeTotalModel
import com.example.dangerouscargodriver.bean.CostTypeModel
import com.example.dangerouscargodriver.bean.StaffApprovalModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ApprovalDataDetailsViewModel : BaseViewModel() {
    var start_date: String? = "2022-09-10"
    var end_date: String? = "2023-09-10"
    /**
     * Sent with the list request only when dlcIsNotEmpty accepts it; otherwise the key is left out
     * of the map entirely.
     */
    var cost_type_id: String? = null
    var costTypeModelLiveDate = MutableLiveData<ArrayList<CostTypeModel>>()
    var staffApprovalModelLiveDate = MutableLiveData<ArrayList<StaffApprovalModel>>()

    var staffApprovalTotalLiveData =
        MutableLiveData<BasePagination<ApprovalTypeTotalModel>>()
    /**
     * Date range read only by staffApprovalTotal, kept apart from start_date and end_date.
     */
    var start_date_pie: String? = null
    var end_date_pie: String? = null
    fun getCostTypeList() {
        // Stores it.data?.list, so a response without data sets the LiveData to null.
        request(block = { mApi.costTypeList(getJsonRequestBody(mapOf())) }, success = {
            costTypeModelLiveDate.value = it.data?.list
        }, error = { })
    }

    fun staffApprovalList(staff_id: String?) {
        val params = HashMap<String, Any?>()
        params["staff_id"] = staff_id
        params["start_date"] = start_date
        params["end_date"] = end_date
        // Page size is fixed at 15, and no page index is sent.
        params["limit"] = 15
        if (cost_type_id.dlcIsNotEmpty())
            params["cost_type_id"] = cost_type_id
        request(block = { mApi.staffApprovalList(getJsonRequestBody(params)) }, success = {
            staffApprovalModelLiveDate.value = it.data?.list
        }, error = { })
    }

    fun staffApprovalTotal(staffId:String?){
        val params = HashMap<String, Any?>()
        // Null pie dates still go into the map; only staffApprovalList filters a key before
        // sending.
        params["start_date"] = start_date_pie
        params["end_date"] = end_date_pie
        params["staff_id"] = staffId
        request(
            block = { mApi.staffApprovalTotal(getJsonRequestBody(params)) },
            success = {
                staffApprovalTotalLiveData.value = it.data
            },
            error = { }
        )
    }
}
