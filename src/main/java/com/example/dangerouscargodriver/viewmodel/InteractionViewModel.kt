/*
 * Loads paged news, records likes and fetches applet links, publishing each outcome through
 * LiveData. Paging relies on the inherited page counter. The first page always advances it; later
 * pages advance it only when they return items. Each result carries a RefreshData state so the
 * view can tell a refresh from a load-more.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BaseRefreshData
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class InteractionViewModel :BaseViewModel(){
    var newsInteractionListLiveData: MutableLiveData<BaseRefreshData<BasePagination<NewsInteractionModel>>> = MutableLiveData()     //危化动态
    var likesNewsInteractionLiveData: MutableLiveData<Int?> = MutableLiveData()	      //点赞新闻
    var appletWebUrlLiveData: MutableLiveData<UrlNewsInteractionModel> = MutableLiveData()	//获取小程序链接

     fun newsInteractionList(isRefresh : Boolean = false){
         if (isRefresh){
             page = 1
         }
         // Example: a refresh sets page to 1, and success publishes SUCCESS and moves page to 2.
         // If page 2 then returns an empty list, NODATA is published and page stays at 2, so the
         // next call asks for page 2 again.
         request({ mApi.newsInteractionList(getJsonRequestBody(mapOf("page" to page))) },{
             if (page == 1){
                 newsInteractionListLiveData.value = BaseRefreshData(it.data,RefreshData.SUCCESS)
                 page ++
             }else if(it.data?.list.dlcIsNotEmpty()){
                 newsInteractionListLiveData.value = BaseRefreshData(it.data,RefreshData.LOADSUCCESS)
                 page ++
             }else{
                 newsInteractionListLiveData.value = BaseRefreshData(it.data,RefreshData.NODATA)
             }
         },{
             // On failure page is left unchanged: a failed first page publishes FAIL, any later
             // page LOADFAIL.
             if (page == 1){
                 newsInteractionListLiveData.value = BaseRefreshData(null,RefreshData.FAIL)
             }else{
                 newsInteractionListLiveData.value = BaseRefreshData(null,RefreshData.LOADFAIL)
             }
         })
	 }
    fun likesNewsInteraction(id : Int?){
        request({ mApi.likesNewsInteraction(getJsonRequestBody(mapOf("id" to id))) },{
            // Publishes the requested id rather than response data, so the observer knows which
            // item was liked.
            likesNewsInteractionLiveData.value = id
        },{})
    }

    fun getAppletWebUrl(data: NewsInteractionModel?){
        request({ mApi.getAppletWebUrl(getJsonRequestBody(mapOf("type" to 1, "id" to data?.id))) },{
            val model = UrlNewsInteractionModel()
            model.mNewsInteractionModel = data
            model.mBannerModel = it.data
            appletWebUrlLiveData.value = model
        },{})
    }
}
