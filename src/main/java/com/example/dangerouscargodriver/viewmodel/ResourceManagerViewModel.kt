/*
 * Loads pages of SgListOneBean into sgListData, tagging each result with a RefreshData status, and
 * sends delete and status-update requests whose outcome is published as a Boolean. getSgList reads
 * and advances the inherited page counter, so calls must come in order: a refresh restarts at page
 * 1, and each later call asks for the page after the last successful one.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgListOneBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination

class ResourceManagerViewModel : BaseViewModel() {
    var sgListData = MutableLiveData<BaseRefreshData<BasePagination<SgListOneBean>>>()
    var deleteSgState = MutableLiveData<Boolean>()
    var updateSgState = MutableLiveData<Boolean>()

    fun getSgList(sgStatus: Int = 0,isRefresh:Boolean = false) {
        val params = HashMap<String, Any>()
        if (isRefresh) {
            // A refresh restarts from the first page; otherwise the counter left by the previous
            // successful load is used.
            page = 1
        }
        params["page"] = page
        params["position"] = 1
        // A status of 0 means no filter, so sg_status is left out of the request.
        if (sgStatus!=0) {
            params["sg_status"] = sgStatus
        }
        request({ mApi.getSgOneList(getJsonRequestBody(params)) }, {
            // The first page always reports SUCCESS, even for an empty list; the counter advances
            // only when items came back.
            if (page == 1) {
                sgListData.value = BaseRefreshData(it.data, RefreshData.SUCCESS)
                if (it.data?.list?.isEmpty() != false) {
                    //如果是最后一页，直接设置状态
                } else if (it.data?.list!!.size >= 0) {
                    page++
                }
            } else {
                // Null data, a null list or an empty list all report NODATA and keep the counter,
                // so the next call asks for the same page again.
                if (it.data?.list?.isEmpty() != false
                ) {
                    sgListData.value = BaseRefreshData(it.data, RefreshData.NODATA)
                } else {
                    sgListData.value = BaseRefreshData(it.data, RefreshData.LOADSUCCESS)
                    page++
                }

            }
        }, {
            // Failures never move the counter. For example, after two good loads page is 3, so a
            // failure reports LOADFAIL and the next call retries page 3.
            if (page == 1) {
                sgListData.value = BaseRefreshData(null, RefreshData.FAIL)
            } else {
                sgListData.value = BaseRefreshData(null, RefreshData.LOADFAIL)
            }
        }, false)
    }
    fun deleteSg(sgId:Int){
        request({mApi.delSg(getJsonRequestBody(mapOf("sg_id" to sgId)))},{
            deleteSgState.value = true
        },{
            deleteSgState.value = false
        })
    }
    fun updateSgStatus(sgId:Int){
        // Sends sg_id with type 2 and publishes true on success, false on failure.
        request({mApi.updateSgStatus(getJsonRequestBody(mapOf("sg_id" to sgId,"type" to 2)))},{
            updateSgState.value = true
        },{
            updateSgState.value = false
        })
    }
}
