/*
 * Runs three keyword searches, for client routes, client contracts and clients, each wrapping its
 * keyword in a JSON body and posting the response list to its own LiveData. The two select fields
 * are plain holders that this class never writes, so callers store the chosen route or contract
 * there. The failure handlers are empty, so earlier results stay published.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.ext.request

class SelectCustomerViewModel : BaseViewModel() {

    var mClientRoutesListModelLiveData: MutableLiveData<ArrayList<ClientRoutesModel>?> =
        MutableLiveData()
    var selectClientRoutesModel: ClientRoutesModel? = null
    var clientContractListLiveData: MutableLiveData<ArrayList<ContractModel>?> = MutableLiveData()
    var selectContractModel: ContractModel? = null
    var tvAddVorGLive = MutableLiveData<Int>()

    /**
     * 搜索客户路由名称
     */
    fun getClientRoutesList(keyword: String?) {
        request({
            mApi.getClientRoutesList(getJsonRequestBody(mapOf("keyword" to keyword)))
        }, {
            mClientRoutesListModelLiveData.value = it.data?.list
        }, {})
    }

    /**
     * 搜索客户合同列表
     */
    fun clientContractList(keyword: String?) {

        request({
            mApi.clientContractList(getJsonRequestBody(mapOf("keyword" to keyword)))
        }, {
            clientContractListLiveData.value = it.data?.list
            // This is set after the contract list, so an observer of the list sees the new
            // contracts before add_power updates.
            tvAddVorGLive.value = it.data?.add_power
        }, {})
    }

    var mClientListLiveData: MutableLiveData<ArrayList<ShippersModel>> =
        MutableLiveData<ArrayList<ShippersModel>>()

    /**
     * 查询客户列表
     */
    fun getClientList(keyword: String? = null) {
        request({
            // client_type is always sent as 2, and keyword defaults to null, which goes into the
            // map as it is.
            mApi.getClientList(getJsonRequestBody(mapOf("client_type" to 2, "keyword" to keyword)))
        }, {
            mClientListLiveData.value = it.data?.list
        }, {})
    }

}
