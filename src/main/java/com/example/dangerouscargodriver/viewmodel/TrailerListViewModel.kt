/*
 * Loads a paged truck list, filtered by a fixed truck_class and optionally a truck number, and
 * publishes each result with a refresh state through truckListLiveData. The page counter inherited
 * from BaseViewModel persists across calls: a refresh resets it to 1, and each successful
 * non-empty load advances it, so the next call fetches the following page.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class TrailerListViewModel : BaseViewModel() {
    var truckListLiveData = MutableLiveData<BaseRefreshData<BasePagination<TruckModelX>>>()
    fun getTruckList(truckNo: String?, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        val hashMap = HashMap<String, Any?>()
        hashMap["page"] = page
        hashMap["truck_class"] = 143
        if (truckNo.dlcIsNotEmpty()) {
            hashMap["truck_no"] = truckNo
        }
        request({ mApi.getTruckList(getJsonRequestBody(hashMap)) }, {
            // Page 1 is a first load or a refresh, so it reports SUCCESS even when the list is
            // empty. Later pages report NODATA when empty and leave page unchanged, so the next
            // call asks for the same page again.
            if (page == 1) {
                truckListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page += 1
            } else {
                if (it.data?.list.isNullOrEmpty()) {
                    truckListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    if (it.data?.list!!.size >= 0) {
                        truckListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page += 1
                    } else {
                        truckListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                    }
                }
            }
        }, {
            // A failed call never advances page, so page 1 still means the first load failed
            // (FAIL), and any higher page means a load-more failed (LOADFAIL).
            if (page == 1)
                truckListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            else
                truckListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
        })
    }

}
