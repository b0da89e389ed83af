/*
 * Searches capacity records by keyword and posts the returned list to getCapacityListLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.ext.request
import java.util.ArrayList

class TransportCapacityViewModel : BaseViewModel() {
    var getCapacityListLiveData = MutableLiveData<ArrayList<CapacityListModel>>()  //获取运力列表
    fun getCapacityList(keyword: String?) {
        request({
            mApi.getCapacityList(
                getJsonRequestBody(
                    mapOf(
                        "keyword" to keyword
                    )
                )
            )
        }, {
            // A response with no data posts null rather than an empty list, and a failed call
            // posts nothing, so observers must handle null and keep the previous list.
            getCapacityListLiveData.value = it.data?.list
        }, {
        })
    }
}
