/*
 * Builds request maps for driver dispatch fee settings and publishes each call's outcome through a
 * LiveData the screen can observe. saveCost reads the selectRoute and selectStaff fields, so they
 * must be set before saving. Save and delete post true on success and false on failure. Detail and
 * page status post only on success and ignore errors.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.CostDetailModel
import com.example.dangerouscargodriver.bean.PromptPageStatusModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.ext.request

/**
 *  desc:司机派单费
 * */
class CommissionManagementViewModel : BaseViewModel() {
    var selectRoute: ClientRoutesModel? = null
    var selectStaff: ArrayList<Staff>? = null

    //收费设置
    var saveCostLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //派车单费详情
    var costDetailLiveData: MutableLiveData<CostDetailModel> = MutableLiveData()

    //删除
    var delCostLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //派单费设置页面标识状态
    var promptPageStatusLiveData: MutableLiveData<PromptPageStatusModel> = MutableLiveData()

    fun saveCost(cost_name: String, amount: String? = null, cost_id: Int? = null) {
        val params = HashMap<String, Any?>()
        cost_id?.let { params["cost_id"] = it }
        params["cost_type"] = 3
        params["cost_name"] = cost_name
        params["amount"] = amount?.toDouble()
        selectRoute?.let { params["route_id"] = it.route_id }
        // The staff ids are joined with commas. For example, ids 4 and 9 give "4,9", and an empty
        // list gives an empty value.
        if (selectStaff != null) {
            val builder = StringBuilder()
            selectStaff?.forEach {
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(it.staff_id)
            }
            params["staff_id"] = builder
        }

        request(
            { mApi.saveCost(params.getJsonRequestBody()) },
            { saveCostLiveData.value = true },
            { saveCostLiveData.value = false })
    }

    //派车单费详情
    fun costDetail(costId: Int) {
        // Int.MAX_VALUE is treated as meaning there is no cost, so no request is sent and
        // costDetailLiveData is left unchanged.
        if (costId == Int.MAX_VALUE) {
            return
        }
        val params = mapOf("cost_id" to costId)
        request(
            { mApi.costDetail(params.getJsonRequestBody()) },
            { costDetailLiveData.value = it.data },
            {}
        )
    }

    //删除
    fun delCost(costId: Int) {
        val params = mapOf("cost_id" to costId)
        request(
            { mApi.delCost(params.getJsonRequestBody()) },
            { delCostLiveData.value = true },
            { delCostLiveData.value = false })
    }

    //派单费设置页面标识状态
    fun promptPageStatus() {
        val params = mapOf("prompt_type" to 6)
        request(
            { mApi.promptPageStatus(params.getJsonRequestBody()) },
            { promptPageStatusLiveData.value = it.data },
            {}
        )
    }


}
