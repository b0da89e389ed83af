/*
 * Drives a driver's carrier screen: it searches carriers page by page, adds a carrier by company,
 * team or driver role id, and deletes one by id. Each action posts a JSON body through request and
 * reports the result through its own LiveData. getCarrierList shares the inherited page counter
 * across calls, so a refresh must reset it before paging starts again.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

/**
 * 司机添加承运人ViewModel
 */
class AddCarrierViewModel : BaseViewModel() {
    /**
     * Sent as carrier_type in every search, so set it before calling getCarrierList to change
     * which kind of carrier is searched.
     */
    var carrierType = 2
    var carrierList: MutableLiveData<BaseRefreshData<BasePagination<CarrierListModel>>> =
        MutableLiveData()
    var addCarrierState: MutableLiveData<Boolean> = MutableLiveData()
    var delCarrierState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * page moves forward only after a page comes back, and on a later page only if that page has
     * items. After NODATA, the next call asks for the same page again. For example, a refresh
     * loads page 1 and leaves page at 2, and the next call then loads page 2.
     */
    fun getCarrierList(keyword: String, isRefresh: Boolean = false) {
        if (isRefresh) page = 1
        request({
            mApi.searchCarrier(
                getJsonRequestBody(
                    mapOf(
                        "keyword" to keyword,
                        "carrier_type" to carrierType,
                        "page" to page
                    )
                )
            )
        }, {
            if (page == 1) {
                carrierList.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page++
            } else {
                if (it.data?.list?.isEmpty() == false && it.data?.list!!.size >= 0) {
                    carrierList.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                } else {
                    carrierList.value = BaseRefreshData(it.data, RefreshData.NODATA)
                }
            }
        }, {
            // A failure leaves page unchanged, so a retry asks for the same page: FAIL marks a
            // first-page error and LOADFAIL marks an error on a later page.
            if (page == 1) {
                carrierList.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                carrierList.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }

    fun addCarrier(
        co_id: Int? = null,
        team_id: Int? = null,
        driver_user_role_id: Int? = null
    ) {
        val map = HashMap<String, Any>()
        // Only the first non-null id is sent, checked in the order co_id, team_id,
        // driver_user_role_id. If all three are null, the map stays empty.
        when {
            co_id != null -> map["co_id"] = co_id
            team_id != null -> map["team_id"] = team_id
            driver_user_role_id != null -> map["driver_user_role_id"] = driver_user_role_id
        }
        request({
            mApi.addCarrier(getJsonRequestBody(map))
        }, {
            addCarrierState.value = true
        }, {
            addCarrierState.value = false
        })
    }

    fun delCarrier(
        carrierId: Int
    ) {
        request({
            mApi.delCarrier(getJsonRequestBody(mapOf("carrier_id" to carrierId)))
        }, {
            delCarrierState.value = true
        }, {
            delCarrierState.value = false
        })
    }
}
