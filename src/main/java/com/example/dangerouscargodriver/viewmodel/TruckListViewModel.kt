/*
 * Loads a paged truck list and the filter attributes from the API and publishes the results
 * through LiveData. getTruckList builds its request from the inherited page counter and the
 * optional filter strings. On success or error it posts a BaseRefreshData whose state depends on
 * whether page is 1. getAttrList fills sgClass and truckClass, then signals through
 * attrListLiveData. Callers set the filter strings before calling getTruckList with isRefresh
 * true.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class TruckListViewModel : BaseViewModel() {

    var truckListLiveData = MutableLiveData<BaseRefreshData<BasePagination<TruckModelX>>>()

    /**
     * Used only as a signal: the value posted is an empty string, so observers read sgClass and
     * truckClass instead.
     */
    var attrListLiveData = MutableLiveData<Any>()

    /**
     * Sent as truck_type only when dlcIsNotEmpty accepts it; sgClassData maps to sg_class the same
     * way.
     */
    var truckClassData: String? = null

    var sgClassData: String? = null

    var sgClass:ArrayList<SgClass>? = null
    var truckClass:ArrayList<TruckClass>? = null

    fun getTruckList(isRefresh: Boolean = false) {
        // A refresh restarts at page 1; otherwise it would continue from the last loaded page.
        if (isRefresh)
            page = 1
        val params = HashMap<String, Any>()
        params["page"] = page
        params["truck_class"] = 142
        truckClassData.also {
            if (dlcIsNotEmpty(truckClassData)){
                params["truck_type"] = it!!
            }
        }
        sgClassData.also {
            if (dlcIsNotEmpty(sgClassData)){
                params["sg_class"] = it!!
            }
        }
        request(
            block = {
                mApi.getTruckList(getJsonRequestBody(params))
            },
            success = {
                if (page == 1) {
                    truckListLiveData.value =
                        BaseRefreshData(it.data, RefreshData.SUCCESS)
                    // After the first page loads, page becomes 2 so the next non-refresh call
                    // loads more.
                    page++
                } else {
                    // an empty page means there is nothing more to load
                    if (it.data?.list?.isEmpty() != false) {
                        // A null data or list also counts as empty, because null isEmpty() !=
                        // false is true, and page stays unchanged.
                        truckListLiveData.value =
                            BaseRefreshData(it.data, RefreshData.NODATA)
                    } else {
                        truckListLiveData.value =
                            BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                        page++
                    }
                }
            },
            error = {
                if (page == 1) {
                    // Errors leave page unchanged, so a retry requests the same page again.
                    truckListLiveData.value =
                        BaseRefreshData(null, RefreshData.FAIL)
                } else {
                    truckListLiveData.value =
                        BaseRefreshData(null, RefreshData.LOADFAIL)
                }
            }
        )
    }



    fun getAttrList() {
        // Both fields are set before the signal fires so observers see them; errors are ignored
        // and earlier values remain.
        request(
            block = {
                mApi.getAttrList(getJsonRequestBody(mapOf("sg_class" to 2,"truck_class" to 2)))
            },
            success = {
                sgClass = it.data?.sg_class
                truckClass = it.data?.truck_class
                attrListLiveData.value = ""
            },
            error = {}
        )
    }
}
