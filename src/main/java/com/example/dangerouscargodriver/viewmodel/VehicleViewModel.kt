/*
 * Loads one trading class of truck trade listings page by page and publishes each result with a
 * refresh state through one LiveData. truckTradingList resets the page counter on refresh and
 * sends the class id and page as a JSON body. It then picks the state by whether the page was the
 * first.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckTradingModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class VehicleViewModel : BaseViewModel() {

    var truckTradingListLiveData = MutableLiveData<BaseRefreshData<BasePagination<TruckTradingModel>>>()

    /**
     * 车贸板块
     * @param type Int
     */
    fun truckTradingList(type: Int,isRefresh:Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        request({
            val maps = mapOf(
                "trading_class_id" to type,
                "page" to page
            )
            mApi.truckTradingList(getJsonRequestBody(maps))
        }, {
            // The counter advances only when the list is non-empty. An empty first page stays at 1
            // but is still published as SUCCESS.
            if (page == 1) {
                truckTradingListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                if (it.data?.list.dlcIsNotEmpty()) {
                    page++
                }
            } else {
                if (it.data?.list.dlcIsNotEmpty()) {
                    truckTradingListLiveData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else {
                    // An empty later page leaves the counter unchanged, so the next load-more asks
                    // for the same page again.
                    truckTradingListLiveData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        }, {
            if (page == 1) {
                truckTradingListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                truckTradingListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

}
