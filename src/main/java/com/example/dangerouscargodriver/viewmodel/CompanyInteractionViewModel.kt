/*
 * Loads a company's interactions ten per page into one LiveData, tagged with a refresh or
 * load-more state, and posts each added interaction to a second LiveData. Listing reads and
 * advances the page counter from the base class, so a refresh must come before load-more calls.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.PortalInteractionModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class CompanyInteractionViewModel : BaseViewModel(){

    var portalInteractionListLiveData: MutableLiveData<BaseRefreshData<BasePagination<PortalInteractionModel>>> = MutableLiveData()
    var itemGroups:List<String> = emptyList()
    var portalInteractionAdd:MutableLiveData<PortalInteractionModel> = MutableLiveData()

    fun portalInteractionList(coId:Int?,isRefresh:Boolean = false){
        if(isRefresh){
            page = 1
        }
        request({mApi.portalInteractionList(getJsonRequestBody(mapOf("co_id" to coId,"page" to page,"limit" to 10)))
        },{
            // The branch checks page when the reply arrives: a first-page success always advances
            // page, even for an empty list, while an empty later page posts NODATA and keeps page,
            // so the next call asks for it again.
            if(page == 1){
                // 刷新成功
                portalInteractionListLiveData.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                page++
            }else{
                // 加载更多
                if(it.data?.list.dlcIsNotEmpty()){
                    portalInteractionListLiveData.value = BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                    page++
                }else{
                    portalInteractionListLiveData.value = BaseRefreshData(null,RefreshData.NODATA)
                }
            }
        },{
            // Failures never change page, so a retry requests the same page.
            if(page == 1){
                // 刷新失败
                portalInteractionListLiveData.value = BaseRefreshData(null,RefreshData.FAIL)
            }else{
                // 加载更多失败
                portalInteractionListLiveData.value = BaseRefreshData(null,RefreshData.LOADFAIL)
            }
        })
    }

    fun portalInteractionAdd(coId: Int, content: String, index: Int?, mPortalInteractionModel: PortalInteractionModel?){
        val map = HashMap<String,Any?>()
        map["co_id"] = coId
        map["content"] = content
        // interaction_id is sent only when the model passes dlcIsNotEmpty.
        if(mPortalInteractionModel.dlcIsNotEmpty()){
            map["interaction_id"] = mPortalInteractionModel?.interaction_id
        }
        request({mApi.portalInteractionAdd(getJsonRequestBody(map))
        },{
            // The caller's index is copied onto the returned model, and a null data posts null.
            portalInteractionAdd.value = it.data?.also { data -> data.index = index }
        },{
        })
    }

}
