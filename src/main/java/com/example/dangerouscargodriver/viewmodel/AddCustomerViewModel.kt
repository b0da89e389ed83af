/*
 * Handles the add-customer screen's server calls: one looks up the administrative area for a map
 * coordinate and publishes it to mAreaBean, the other saves a customer and signals on
 * saveClientLiveData. saveClient combines its arguments with contract, route and addressIds, which
 * callers must set on the view model before calling it, since they are read only at call time.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.ext.request

class AddCustomerViewModel : BaseViewModel() {
    /**
     * 所属合同
     */
    var contract: ContractModel? = null

    /**
     * 所属路线
     */
    var route: ClientRoutesModel? = null

    /**
     * 行政区ID
     */
    var addressIds: String = ""

    /**
     * Holds the data field of a successful coordinate lookup for the screen to observe.
     */
    var mAreaBean = MutableLiveData<AreaBean>()

    var saveClientLiveData = MutableLiveData<Boolean>()

    /**
     * 根据坐标，获取行政区
     */
    fun getAreaByCoordinate(lng: Double?, lat: Double?) {
        request(
            {
                mApi.getAreaByCoordinate(
                    getJsonRequestBody(
                        mapOf(
                            "lng" to lng,
                            "lat" to lat
                        )
                    )
                )
            }, {
                mAreaBean.value = it.data
            }, {

            }
        )
    }

    /**
     * 保存客户
     */
    fun saveClient(company_name: String?, unifiedSocialCreditIdentifier: String?, contact: String?, phone: String?, address: String?, client_id: Int? = null) {
        // Null arguments still go into the map, while contract, route and client_id are added only
        // when non-null; for example, a null client_id leaves that key out of the body entirely.
        val params = hashMapOf<String, Any?>()
        // client_type is always 2 for saves made here.
        params["client_type"] = 2
        params["company_name"] = company_name
        params["unified_social_credit_code"] = unifiedSocialCreditIdentifier
        params["contact"] = contact
        params["phone"] = phone
        // Sends addressIds as it stands when saveClient runs, or an empty string if it was never
        // assigned.
        params["district"] = addressIds
        params["address"] = address
        contract?.let {
            params["contract_id"] = it.contract_id
        }
        route?.let {
            params["route_id"] = it.route_id
        }
        client_id?.let {
            params["client_id"] = it
        }
        request({ mApi.saveClient(getJsonRequestBody(params)) }, {
            // Only true is ever posted, so observers treat each new value as a completed save.
            saveClientLiveData.value = true
        }, {

        })
    }
}
