/*
 * Pages through the current user's truck trading records for one trading class, and deletes single
 * records, reporting results through LiveData. The page counter is shared state across calls: a
 * refresh resets it to 1, and only a non-empty page advances it. Every list outcome is wrapped
 * with a RefreshData state, so the view can tell a first load from a load-more and success from
 * failure.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckTradingModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class VehicleSaleStatusListViewModel : BaseViewModel() {

    var truckTradingListLiveData = MutableLiveData<BaseRefreshData<BasePagination<TruckTradingModel>>>()

    /**
     * type is sent as trading_class_id; without isRefresh the call continues from the current
     * page.
     */
    fun truckTradingList(type:Int, isRefresh:Boolean = false) {
        if(isRefresh){
            page = 1
        }
        request({
            // uid is read when the request runs; with no user info it is null.
            val uid = appViewModel.mUserInfo.value?.baseInfo?.uid
            mApi.truckTradingList(
                getJsonRequestBody(
                    mapOf(
                        "trading_class_id" to type,
                        "page" to page,
                        "uid" to uid
                    )
                )
            )
        }, {
            // A first page is always published as SUCCESS, even when empty; page moves to 2 only
            // if the list had items, so an empty first page is asked for again as page 1.
            if (page == 1) {
                truckTradingListLiveData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                if(it.data?.list.dlcIsNotEmpty()){
                    page += 1
                }
            } else {
                // On later pages, items give LOADSUCCESS and advance page, e.g. 2 to 3; an empty
                // list gives NODATA and keeps page as it is.
                if(it.data?.list.dlcIsNotEmpty()){
                    truckTradingListLiveData.value = BaseRefreshData(it.data,  RefreshData.LOADSUCCESS)
                    page += 1
                }else{
                    truckTradingListLiveData.value = BaseRefreshData(it.data,  RefreshData.NODATA)
                }
            }
        },{
            // Failures leave page unchanged, so a retry asks for the same page again.
            if (page == 1) {
                truckTradingListLiveData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                truckTradingListLiveData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

    var delTruckTradingLiveData = MutableLiveData<Any>()
    fun delTruckTrading(tradingId:Int?) {
        request({
            mApi.delTruckTrading(
                getJsonRequestBody(
                    mapOf(
                        "trading_id" to tradingId
                    )
                )
            )
        }, {
            // An empty string is emitted only as a success signal; the response data is not used.
            delTruckTradingLiveData.value = ""
        },{ })
    }


}
