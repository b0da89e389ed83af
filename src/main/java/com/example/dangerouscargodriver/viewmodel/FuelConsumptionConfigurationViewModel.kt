/*
 * Holds the state of a fuel-consumption settings screen and sends its save, detail, delete and
 * prompt-status requests. Each request posts its result to its own LiveData. The chosen
 * fuel-consumption type decides which fields saveCost sends. The init block seeds that type with
 * two fixed options and selects the first by default. The selected trucks are sent as one
 * comma-joined tid string. Callers set selectSgClass and selectTruck before they call saveCost.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CostDetailModel
import com.example.dangerouscargodriver.bean.PromptPageStatusModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.ext.request

class FuelConsumptionConfigurationViewModel : BaseViewModel() {

    // 选中的车辆
    var selectTruck:ArrayList<TruckModelX>? = null
    // 油耗弹窗用的数据源
    var costDialogDate :ArrayList<SgClass>
    //  选中的油耗类型
    var selectSgClass: SgClass

    init {
        val sg1 = SgClass()
        sg1.class_id = 1 //  油耗类型：重载/空载油耗
        sg1.class_name = "重载/空载油耗"
        val sg2 = SgClass()
        sg2.class_id = 2 //  油耗类型：综合油耗
        sg2.class_name = "综合油耗"
        costDialogDate  = arrayListOf(sg1,sg2)
        // The default selection is class_id 1, so a save made without choosing a type sends both
        // the heavy-load and empty-load values.
        selectSgClass =  costDialogDate[0]
    }

    //  保存油耗
    var saveCostLiveData = MutableLiveData<Boolean>()
    fun saveCost(cost_name: String,
                 etHeavyLoadText: String? = null,
                 etLoad: String? = null,
                 cost_id:Int? = null
    ){
        val map = HashMap<String,Any?>()
        // 添加修改id 增加可以不传
        if(cost_id!=null)
            map["cost_id"] = cost_id
        map["cost_type"] = selectSgClass.class_id // 油耗类型
        map["cost_name"] = cost_name // 油耗名称

        // Type 1 sends oil_wear_full and oil_wear_empty. Any other id sends etLoad as oil_wear. So
        // etLoad is used in both branches, and etHeavyLoadText only for type 1.
        if(selectSgClass.class_id == 1)
        {
            map["oil_wear_full"] = etHeavyLoadText // 重载油耗
            map["oil_wear_empty"] = etLoad // 空载油耗
        }else{
            map["oil_wear"] = etLoad // 综合油耗
        }

        /**
         * 处理逗号分割字符串
         */
        if(selectTruck!=null){
            val tidJoinStringBuilder = StringBuilder()
            selectTruck?.forEach {
                // A comma goes before every item except the first, so trucks with tid 3 and 7 give
                // "3,7". A null selectTruck leaves tid out, while an empty list sends an empty
                // string.
                if (tidJoinStringBuilder.isNotEmpty()) {
                    tidJoinStringBuilder.append(",")
                }
                tidJoinStringBuilder.append(it?.tid)
            }
            map["tid"] = tidJoinStringBuilder.toString()
        }

        request(
            { mApi.saveCost(getJsonRequestBody(map)) },
            { saveCostLiveData.setValue(true) },
            { saveCostLiveData.setValue(false) }
        )
    }

    //  油耗详情
    var costDetailLiveData = MutableLiveData<CostDetailModel>()
    fun costDetail(costId:Int){
        request(
            { mApi.costDetail(getJsonRequestBody(mapOf("cost_id" to costId))) },
            { costDetailLiveData.setValue(it.data) },
            { }
        )
    }

    //  删除油耗
    var delCostLiveData = MutableLiveData<Boolean>()
    fun delCost(costId:Int){
        request(
            { mApi.delCost(getJsonRequestBody(mapOf("cost_id" to costId))) },
            { delCostLiveData.setValue(true) },
            { delCostLiveData.setValue(false) }
        )
    }

    //  油耗页面提示
    var promptPageStatusLiveData = MutableLiveData<PromptPageStatusModel>()
    fun promptPageStatus(){
        request(
            { mApi.promptPageStatus(getJsonRequestBody(mapOf("prompt_type" to 5))) },
            { promptPageStatusLiveData.setValue(it.data) },
            { }
        )
    }

}
