/*
 * Builds and saves a client contract from form fields, and loads the detail of an existing
 * contract. Callers set route, startTime and endTime before calling saveClientContract, which
 * reads them into the request map. Results come back through saveClientContractLiveData and
 * clientContractDetailLiveData.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.ContractDetailModel
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.ext.request

class AddContractViewModel : BaseViewModel() {
    var route: ClientRoutesModel? = null
    var startTime: String = ""
    var endTime: String = ""
    var saveClientContractLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun saveClientContract(
        contract_name: String,
        goods: CargoEventModel?,
        goods_weight: String,
        contract_id: Int? = null
    ) {
        val map = HashMap<String, Any?>()
        // contract_id is sent only when it is non-null and nonzero.
        if (contract_id != null && contract_id != 0) map["contract_id"] = contract_id
        map["contract_name"] = contract_name
        // If goods is null, goods_id and sg_class_id are still put in the map, with null values.
        map["goods_id"] = goods?.goods?.goods_id
        map["goods_weight"] = goods_weight
        map["sg_class_id"] = goods?.sg_class?.class_id
        map["start_time"] = startTime
        map["end_time"] = endTime
        // route_id is added only once a route has been set.
        if (route != null) map["route_id"] = route!!.route_id
        request({
            mApi.saveClientContract(getJsonRequestBody(map))
        }, {
            saveClientContractLiveData.value = true
        }, {
            saveClientContractLiveData.value = false
        })
    }

    var clientContractDetailLiveData: MutableLiveData<ContractDetailModel> = MutableLiveData()
    fun clientContractDetail(contractId: Int) {
        request({
            mApi.clientContractDetail(getJsonRequestBody(mapOf("contract_id" to contractId)))
        }, {
            clientContractDetailLiveData.value = it.data
        }, {
        })
    }
}
