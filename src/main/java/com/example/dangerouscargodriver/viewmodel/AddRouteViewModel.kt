/*
 * Sends route save, detail and delete requests through request to mApi, turning each parameter map
 * into a JSON body with getJsonRequestBody, and posts each outcome into its own LiveData. Delete
 * reads route_id from the detail LiveData, so clientRoutesDetail must have delivered a result
 * first; until then the delete map carries a null route_id.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.ext.request

class AddRouteViewModel : BaseViewModel() {

    /**
     *保存路线 返回
     */
    var saveClientRoutesLiveData = MutableLiveData<Boolean>()

    /**
     *路线详情 返回
     */
    var clientRoutesDetailLiveData = MutableLiveData<ClientRoutesModel>()

    /**
     *删除路线 返回
     */
    var delClientRoutesLiveData = MutableLiveData<Boolean>()

    /**
     * 保存路线
     */
    fun saveClientRoutes(params: HashMap<String, Any?>) {
        request(
            {
                mApi.saveClientRoutes(params.getJsonRequestBody())
            },
            {
                saveClientRoutesLiveData.value = true
            },
            {
                // Posting false, not leaving the value alone, lets the observer tell a failed save
                // from a successful one.
                saveClientRoutesLiveData.value = false
            })
    }

    /**
     * 路线详情
     */
    fun clientRoutesDetail(route_id: Int) {
        request(
            {
                mApi.clientRoutesDetail(mapOf("route_id" to route_id).getJsonRequestBody())
            },
            {
                // Only this branch fills the detail that delClientRoutes reads later; a failed
                // lookup keeps whatever value was there before.
                clientRoutesDetailLiveData.value = it.data
            },
            {
            }
        )
    }

    /**
     * 删除路线
     */
    fun delClientRoutes() {
        request(
            {
                mApi.delClientRoutes(mapOf("route_id" to clientRoutesDetailLiveData.value?.route_id)
                    .getJsonRequestBody())
            },
            {
                delClientRoutesLiveData.value = true
            },
            {
                delClientRoutesLiveData.value = false
            })
    }

}
