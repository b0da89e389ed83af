/*
 * Searches chemicals by type and keyword, one page at a time, and publishes each result with a
 * refresh state through searchChemicalLiveData. The page counter comes from BaseViewModel and
 * persists between calls, so calls without isRefresh continue from where the last successful page
 * left off.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SearchChemicalModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse

class CheckChemicalsViewModel: BaseViewModel() {

    /**
     * Each value pairs the page payload with a RefreshData state, so observers can tell a
     * first-page result from a load-more result.
     */
    var searchChemicalLiveData=MutableLiveData<BaseRefreshData<BasePagination<SearchChemicalModel>>>()


    /**
     * 查询化学品列表
     */
    fun searchChemical(search_type:Int,keyword:String,isRefresh:Boolean=false){
        val params= HashMap<String,Any>()
        params["search_type"]=search_type.toString()
        params["keyword"]=keyword
        // Refreshing resets the shared counter, so the request restarts at the first page.
        if (isRefresh){
            page=1
        }
        params["page"]=page
        request({mApi.searchChemical(getJsonRequestBody(params))},{

            if (page==1){
                searchChemicalLiveData.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                page++
            }else{
                // An empty later page reports NODATA and leaves page unchanged, so the next
                // load-more asks for the same page again.
                if (it.data?.list?.isEmpty() == true){
                    searchChemicalLiveData.value = BaseRefreshData(it.data,RefreshData.NODATA)
                    return@request
                }
                searchChemicalLiveData.value = BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                page++
            }
        },{
            // A failure never advances page, so a retry requests the same page; page 1 failures
            // report FAIL, later ones LOADFAIL.
            if (page==1){
                searchChemicalLiveData.value = BaseRefreshData(null,RefreshData.FAIL)
            }else{
                searchChemicalLiveData.value = BaseRefreshData(null,RefreshData.LOADFAIL)
            }
        })
}

}
