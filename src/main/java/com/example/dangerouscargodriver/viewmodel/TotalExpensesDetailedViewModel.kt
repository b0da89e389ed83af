/*
 * Requests total expenditure details between two time strings and posts the paged result to a
 * LiveData for the view.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class TotalExpensesDetailedViewModel : BaseViewModel() {

    /**
     *  说明:总支出明细
     */
    var mTotalExpendLiveData = MutableLiveData<BasePagination<DataOverviewModel>>()

    fun totalExpend(
        start_time: String,
        end_time: String,
        isRefresh: Boolean
    ) {
        // Only the two time bounds go into the request body. Success replaces the LiveData value
        // with the response data, and the empty failure callback leaves the previous value in
        // place.
        request(
            {
                mApi.totalExpend(
                    getJsonRequestBody(
                        mapOf(
                            "start_time" to start_time,
                            "end_time" to end_time
                        )
                    )
                )
            },
            { mTotalExpendLiveData.value = it.data }, { }
        )
    }
}
