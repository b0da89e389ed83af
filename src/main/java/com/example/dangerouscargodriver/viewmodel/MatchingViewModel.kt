/*
 * Loads a truck source's detail and pages through the goods matched to it. The list uses the page
 * counter, which only getMatchingSg advances in this class, and posts each outcome with a
 * RefreshData state.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.MatchingModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/** 车源匹配的货源 */
class MatchingViewModel : BaseViewModel() {

    var mTruckSourceModel = MutableLiveData<TruckSourceModel>()

    /** 车源详情 **/
    fun getTsDetail(truckSourceId: Int) {
        request({
            mApi.getTsDetail(getJsonRequestBody(mapOf("truck_source_id" to truckSourceId)))
        }, {
            // A null detail is dropped, and the previous value stays in place.
            it.data?.let { model -> mTruckSourceModel.value = model }
        }, {})
    }

    var mMatchingModels = MutableLiveData<BaseRefreshData<BasePagination<MatchingModel>>>()

    /** 匹配的货源列表 **/
    fun getMatchingSg(truckSourceId: Int, isRefresh: Boolean = false) {
        // Without isRefresh, the call continues from the page after the last one loaded; for
        // example, after pages 1 and 2 it asks for page 3.
        if (isRefresh) {
            page = 1
        }
        val params = HashMap<String, Any?>()
        params["truck_source_id"] = truckSourceId
        params["page"] = page
        request({
            mApi.getMatchingSg(getJsonRequestBody(params))
        }, {
            if (page == 1) {
                mMatchingModels.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                page += 1
            } else {
                if (it.data?.list.dlcIsNotEmpty()) {
                    mMatchingModels.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page += 1
                } else {
                    mMatchingModels.value = BaseRefreshData(null, RefreshData.NODATA)
                }
            }
        }, {
            // A failure leaves page unchanged, so a retry repeats the same page. FAIL marks a
            // failed first load and LOADFAIL a failed later one.
            if (page == 1) {
                mMatchingModels.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                mMatchingModels.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        })
    }
}
