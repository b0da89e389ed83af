/*
 * Queries the capacity list and creates contract waybills, publishing each result through LiveData
 * fields. getCapacityList sends a keyword and optional driver phone, then publishes the list and
 * an add-permission flag; appointContractOrder sends a ContractResourceModel as JSON and publishes
 * the returned order id string. Both pass an empty third lambda to request.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

class OwnCapacityViewModel : BaseViewModel() {
    var getCapacityListLiveData = MutableLiveData<ArrayList<CapacityListModel>>()

    // 按关键字（及司机电话）查询运力列表，并记录是否有添加运力的权限
    fun getCapacityList(keyword: String?, driverPhone: String?) {
        val map = hashMapOf<String, Any?>().apply {
            put("keyword", keyword)
            // driver_phone is only sent when non-empty, while keyword is put even when null.
            if (driverPhone.dlcIsNotEmpty()) {
                put("driver_phone", driverPhone)
            }

        }
        request(
            {
                val body = getJsonRequestBody(map)
                mApi.getCapacityList(body)
            },
            {
                getCapacityListLiveData.value = it.data?.list
                // Only add_power equal to 1 gives true; null data or any other value gives false.
                vOrGLiveData.value = (it.data?.add_power ?: 0) == 1
            },
            {}
        )
    }

    var appointContractOrderLiveDate = MutableLiveData<String>()
    var vOrGLiveData = MutableLiveData<Boolean>()

    // 调用接口使用可用要约，建立合同运单。
    fun appointContractOrder(mContractResourceModel: ContractResourceModel) {
        request(
            {
                var body =
                    RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        Gson().toJson(mContractResourceModel)
                    )
                mApi.appointContractOrder(body)

            },
            {
                // If data is null or lacks the key, toString on the null result yields the text
                // "null".
                appointContractOrderLiveDate.value = it.data?.get("order_id_str").toString()
            },
            {}
        )
    }
}
