/*
 * Loads the truck list page by page and publishes each result, tagged with a refresh state,
 * through truckListLiveData. The page counter comes from BaseViewModel. A refresh call sets it
 * back to 1, and it moves forward only after a page that loaded.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 描述 : 选择车辆
 */
class SelectVehicleViewModel : BaseViewModel() {
    var truckListLiveData = MutableLiveData<BaseRefreshData<BasePagination<TruckModelX>>>()
    var truckIds: ArrayList<Int>? = null

    /**
     * On success page 1 yields SUCCESS, and later pages yield LOADSUCCESS or, when no items came
     * back, NODATA. A failure yields FAIL on page 1 and LOADFAIL on later pages.
     */
    fun getTruckList(truck_no: String?, truck_class:Int = 142, isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, Any?>()
        params["page"] = page
        params["truck_class"] = truck_class
        // The truck_no key is put in the body only when dlcIsNotEmpty accepts the value, so a
        // blank search sends no number filter.
        if (truck_no.dlcIsNotEmpty()) {
            params["truck_no"] = truck_no
        }
        request(
            { mApi.getTruckList(getJsonRequestBody(params)) },
            { response: ResultResponse<BasePagination<TruckModelX>> ->
                if (page == 1) {
                    truckListLiveData.setValue(
                        BaseRefreshData(
                            response.data,
                            RefreshData.SUCCESS
                        )
                    )
                    // Example: a refresh sets page to 1, and a successful response publishes
                    // SUCCESS and sets page to 2 for the next load-more call.
                    page += 1
                } else {
                    // A null data or a null list also fails this check, so both of those cases
                    // fall through to NODATA.
                    if (response.data?.list?.isEmpty() == false
                    ) {
                        truckListLiveData.setValue(
                            BaseRefreshData(
                                response.data,
                                RefreshData.LOADSUCCESS
                            )
                        )
                        // Page advances only when items arrived. An empty page 3 leaves page at 3,
                        // so the next call asks for page 3 again.
                        page += 1
                    } else {
                        //没数据的时候
                        truckListLiveData.setValue(
                            BaseRefreshData(
                                response.data,
                                RefreshData.NODATA
                            )
                        )
                    }
                }
            },
            { exception: ApiException ->
                if (page == 1) {
                    // A failure leaves page unchanged, so retrying requests the same page.
                    truckListLiveData.setValue(BaseRefreshData(null, RefreshData.FAIL))
                } else {
                    truckListLiveData.setValue(BaseRefreshData(null, RefreshData.LOADFAIL))
                }
            }
        )
    }

}
