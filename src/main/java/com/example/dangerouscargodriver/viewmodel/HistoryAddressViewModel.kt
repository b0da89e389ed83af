/*
 * Loads and deletes history addresses through the inherited request helper and publishes the
 * outcomes in two LiveData fields. Loading follows the inherited page counter. A refresh resets it
 * to 1, and each result is wrapped in BaseRefreshData with a RefreshData state. That state depends
 * on whether the counter was on page 1 and whether data came back. Deletion only signals that it
 * finished.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 历史地址
 */
class HistoryAddressViewModel : BaseViewModel() {
    //获取历史地址
    var getHistoryLoadInfoLiveData =
        MutableLiveData<BaseRefreshData<ArrayList<HistoryLoadBean>>>()
    //删除历史地址
    var delHistoryLoadInfoLiveData =
        MutableLiveData<Any?>()


    /**
     * 获取历史地址
     */
    fun getHistoryLoadInfo(type: Int, isRefresh:Boolean = false) {
        // The reset has to happen before the request so that the callbacks treat the result as the
        // first page.
        if (isRefresh){
            page = 1
        }
        request(
            { mApi.getHistoryLoadInfo(type,1) },
            {
                // On page 1 the result is reported as SUCCESS even when the list is empty, and the
                // counter still advances, from 1 to 2.
                if (page == 1){
                    getHistoryLoadInfoLiveData.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                    page++
                }else{
                    // A later page advances the counter only when it returns items. An empty page
                    // reports NODATA and leaves the counter unchanged.
                    if (dlcIsNotEmpty(it.data)){
                        getHistoryLoadInfoLiveData.value = BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                        page ++
                    }else{
                        getHistoryLoadInfoLiveData.value = BaseRefreshData(it.data,RefreshData.NODATA)
                    }
                }
            },
            {
                // The failure state is chosen by page: page 1 gives FAIL and later pages give
                // LOADFAIL, both with null data.
                if (page == 1){
                    getHistoryLoadInfoLiveData.value = BaseRefreshData(null,RefreshData.FAIL)
                }else{
                    getHistoryLoadInfoLiveData.value = BaseRefreshData(null,RefreshData.LOADFAIL)
                }
            },
            false
        )
    }

    /**
     * 删除历史地址
     */
    fun delHistoryLoadInfo(id:Int) {
        request(
            { mApi.delHistoryLoadInfo(getJsonRequestBody(mapOf(Pair("id",id),Pair("sg_add_way",1)))) },
            {
                // The empty string only marks that the delete finished. A failure posts nothing.
                delHistoryLoadInfoLiveData.value = ""
            },
            {
            }
        )
    }
}
