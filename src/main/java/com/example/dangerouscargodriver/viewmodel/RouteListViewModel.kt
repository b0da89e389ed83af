/*
 * Publishes the client route list for a keyword through a LiveData that observers read once the
 * response arrives. getClientRoutesList sends the keyword as a JSON body via request.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.ext.request

class RouteListViewModel : BaseViewModel() {

    /**
     * Holds the list from the latest successful response, or null when the response has no data or
     * list.
     */
    var mClientRoutesListModelLiveData: MutableLiveData<ArrayList<ClientRoutesModel>?> = MutableLiveData()

    fun getClientRoutesList(keyword: String?) {
        request({
            mApi.getClientRoutesList(
                getJsonRequestBody(
                    mapOf(
                        "keyword" to keyword,
                    )
                )
            )
        }, {
            // Request failures go to an empty handler, so on error the previous value stays in
            // place.
            mClientRoutesListModelLiveData.value = it.data?.list
        }, {})
    }
}
